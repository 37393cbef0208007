package com.garnoren.app.android.ui.about;

import android.view.View;
import android.widget.ImageView;

import com.garnoren.app.android.R;
import app.ui.ids.ViewIds;
import app.base.page.BaseSimplePageActivity;
import app.config.AppCore;
import app.ui.display.DisplayHelper;
import app.view.ViewExtensionsKt;

import kotlin.Metadata;

import java.util.HashMap;

@Metadata(d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u0010\u0004\u001a\u00020\u0002H\u0016J\b\u0010\u0005\u001a\u00020\u0006H\u0016\u00a8\u0006\u0007", d2 = {"Lcom/garnoren/app/android/ui/about/AboutUI;",
        "Lcom/garnoren/app/android/general/ui/basicpage/BasicStatusPageUI;",
        "Lcom/garnoren/app/android/ui/about/AboutPageDelegate;", "()V", "generateDelegate", "onInitHeaderView", "",
        "app_release"}, mv = {1, 1, 13})
public final class AboutUI extends BaseSimplePageActivity<AboutPageDelegate> {
    private HashMap _$_findViewCache;

    @Override
    public View findCachedView(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void initViews() {
        AppCore.INSTANCE.getResourceModule().setTranslucentStatus(this, false);
        addHeaderView(R.layout.about_ui_header);
        View statusBarPlaceholder = findCachedView(ViewIds.statusBarPlaceholder);
        ViewExtensionsKt.setSize$default(statusBarPlaceholder, null, Integer.valueOf(AppCore.INSTANCE.getResourceModule().getStatusBarHeight()), 1, null);
        ImageView backBtn = (ImageView) findCachedView(ViewIds.backBtn);
        ViewExtensionsKt.setOnViewClick(backBtn, new BackClickListener(this));
    }

    @Override
    public AboutPageDelegate createModel() {
        return new AboutPageDelegate(this);
    }
}
