/*
 * A product detail screen driven by its launch URI. checkUIData stores the required goodId and the
 * optional isRank flag, and createModel then passes both, along with the activity, into a new
 * GoodDetailPageDelegate. initViews calls setTranslucentStatus with false, adds the header layout,
 * sizes that header's status bar placeholder and wires the back button. View lookups are cached
 * per id by findCachedView.
 */
package com.garnoren.app.android.ui.gooddetail;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.garnoren.app.android.R;
import app.ui.ids.ViewIds;
import app.base.page.BaseSimplePageActivity;
import app.config.AppCore;
import app.ui.display.DisplayHelper;
import app.view.ViewExtensionsKt;
import app.library.ui.IntentArgs;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class GoodDetailUI extends BaseSimplePageActivity<GoodDetailPageDelegate> {
    @Override
    public boolean checkUIData(IntentArgs mixDataBundle) {
        Uri uri = this.getUri();
        String queryParameter;
        if (uri != null) {
            queryParameter = uri.getQueryParameter("goodId");
            if (queryParameter != null) {
                this.goodId = queryParameter;
                // Only the exact string true sets isRank. A missing parameter or a value such as
                // TRUE or 1 leaves it false.
                this.isRank = Intrinsics.areEqual(uri.getQueryParameter("isRank"), "true");
                // A present goodId is enough to accept the screen data, and the base class check
                // is not consulted.
                return true;
            }
        }

        return false;
    }

    @Override
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        Map cache = this.viewCache;
        View cached = (View)cache.get(id);
        View view = cached;
        if (cached == null) {
            view = this.findViewById(id);
            cache.put(id, view);
        }

        return view;
    }

    @Override
    public void initViews() {
        ViewExtensionsKt.getServiceComponent(this).setTranslucentStatus(this, false);
        // The header must be added before the lookups below, because the placeholder and back
        // button are searched for after it.
        this.addHeaderView(R.layout.good_detail_ui_header);
        View statusBarPlaceholder = this.findCachedView(ViewIds.statusBarPlaceholder);
        Intrinsics.checkExpressionValueIsNotNull(statusBarPlaceholder, "statusBarPlaceholder");
        // Sets only the placeholder's height, to the status bar height. The null width is marked
        // by default mask 1 so the function's default is used instead.
        ViewExtensionsKt.setSize$default(statusBarPlaceholder, (Integer)null, AppCore.INSTANCE.getResourceModule().getStatusBarHeight(), 1, (Object)null);
        ImageView backBtn = (ImageView)this.findCachedView(ViewIds.backBtn);
        Intrinsics.checkExpressionValueIsNotNull(backBtn, "backBtn");
        ViewExtensionsKt.setOnViewClick(backBtn, new GoodDetailBackClickListener(this));
    }

    @Override
    public GoodDetailPageDelegate createModel() {
        String id = this.goodId;
        if (id == null) {
            // Throws if checkUIData never stored a good id, so no delegate is built without one.
            Intrinsics.throwUninitializedPropertyAccessException("goodId");
        }

        return new GoodDetailPageDelegate(this, id, this.isRank);
    }

    private String goodId;
    private boolean isRank;
    /**
     * Created on the first findCachedView call; its keys are boxed view ids.
     */
    private HashMap viewCache;
}
