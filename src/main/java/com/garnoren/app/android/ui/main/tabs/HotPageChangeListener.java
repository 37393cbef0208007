/*
 * Page-change callback for the hot-tab pager. It takes the new page index and passes it to
 * HotTabHeader, so the tab highlight follows pager changes.
 */
package com.garnoren.app.android.ui.main.tabs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class HotPageChangeListener extends Lambda implements Function1 {
    final HotTabHeader header;

    HotPageChangeListener(HotTabHeader hotTabHeader) {
        super(1);
        this.header = hotTabHeader;
    }

    public final void onPageSelected(int n) {
        HotTabHeader.selectTab(this.header, n);
    }

    @Override
    public Object invoke(Object obj) {
        // The raw Function1 receives an Object, so the index is unboxed through Number.
        onPageSelected(((Number) obj).intValue());
        return Unit.INSTANCE;
    }
}
