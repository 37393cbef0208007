package com.garnoren.app.android.ui.about;

import android.content.Context;

import app.android.status.page.ItemAdapter;
import app.android.status.page.ListPresenter;
import app.library.ui.TypedValuesKt;
import com.garnoren.app.library.widgets.SwipeRecyclerView;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0002\u0018\0 \u00102\u00020\u0001:\u0001\u0010B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0016J\u0010\u0010\t\u001a\u00020\u00062\u0006\u0010\n\u001a\u00020\u000bH\u0016J\u0012\u0010\f\u001a\u0004\u0018\u00010\r2\u0006\u0010\u000e\u001a\u00020\u000fH\u0016\u00a8\u0006\u0011", d2 = {"Lcom/garnoren/app/android/ui/about/AboutPageDelegate;",
        "Lcom/garnoren/app/android/general/page/status/StatusPageDelegate;", "context", "Landroid/content/Context;",
        "(Landroid/content/Context;)V", "initSwipeRecyclerView", "", "view",
        "Lcom/garnoren/app/library/widgets/SwipeRecyclerView;", "registerAdapter", "adapter",
        "Lcom/garnoren/app/android/general/page/status/StatusPageRecyclerAdapter;", "requestHeader", "",
        "headerPosition", "", "Companion", "app_release"}, mv = {1, 1, 13})
public final class AboutPageDelegate extends ListPresenter {
    public static final Companion Companion = new Companion(null);

    public AboutPageDelegate(Context context) {
        super(context, false, 2, null);
    }

    // Positions 0, 1 and 2 map to the header, intro and version rows.
    @Override
    public Object getItemData(int headerPosition) {
        String type;
        if (headerPosition != 0) {
            if (headerPosition != 1) {
                return headerPosition != 2 ? null : TypedValuesKt.bundleOf(TypedValuesKt.typeOf("version"), "1.0");
            }
            type = "intro";
        } else {
            type = "header";
        }
        return TypedValuesKt.typeOf(type);
    }

    @Override
    public void onAdapterAttached(ItemAdapter adapter) {
        adapter.registerViewHolder("header", HeaderItemFactory.factory);
        adapter.registerViewHolder("intro", IntroItemFactory.factory);
        adapter.registerViewHolder("version", VersionItemFactory.factory);
    }

    @Override
    public void onViewAttached(SwipeRecyclerView view) {
        view.setEnableRefresh(false);
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
