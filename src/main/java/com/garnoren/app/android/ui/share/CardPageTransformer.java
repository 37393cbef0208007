/*
 * Pager page transformer giving a card look: pages shrink and slide toward the centre as they move
 * away from it.
 */
package com.garnoren.app.android.ui.share;

import android.support.v4.view.ViewPager;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

final class CardPageTransformer implements ViewPager.PageTransformer {
    final ViewPager $pager;

    CardPageTransformer(ViewPager viewPager) {
        this.$pager = viewPager;
    }

    @Override
    public final void transformPage(View page, float position) {
        Intrinsics.checkParameterIsNotNull(page, "page");
        int width = this.$pager.getWidth();
        float abs = Math.abs(position);
        float pageWidth = (float) width;
        ShareUI.getLayoutConfig();
        // Scale reduces to 0.8 − 0.3·|position|: the centre page gets 0.8, neighbours at ±1 get
        // 0.5.
        float scale = (0.8f - abs * 0.3f) * pageWidth / pageWidth;
        // With width 1000 and position 1, offset is 450 plus the page gap, and the page moves left
        // by that amount.
        float offset = pageWidth * 0.45000002f * position + ShareUI.getLayoutConfig().getPageGap() * position;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setTranslationX(-offset);
    }
}
