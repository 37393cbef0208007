package com.garnoren.app.android.ui.billdetail;

import android.view.View;
import android.widget.ImageView;

import app.view.ViewExtensionsKt;
import app.ui.ids.ViewIds;
import app.base.page.BaseSimplePageActivity;

import com.garnoren.app.android.R;

import kotlin.Metadata;

import java.util.HashMap;

@Metadata(d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u0010\u0004\u001a\u00020\u0002H\u0016J\b\u0010\u0005\u001a\u00020\u0006H\u0016\u00a8\u0006\u0007", d2 = {"Lcom/garnoren/app/android/ui/billdetail/BillDetailUI;", "Lcom/garnoren/app/android/general/ui/basicpage/BasicStatusPageUI;", "Lcom/garnoren/app/android/ui/billdetail/BillDetailPageDelegate;", "()V", "generateDelegate", "onInitHeaderView", "", "app_release"}, mv = {1, 1, 13})
public final class BillDetailUI extends BaseSimplePageActivity<BillDetailPresenter>
{
    private HashMap _$_findViewCache;

    @Override
    public BillDetailPresenter createModel()
    {
        return new BillDetailPresenter(this, true);
    }

    @Override
    public void initViews()
    {
        super.initViews();
        addHeaderView(R.layout.bill_detail_ui_header);
        ImageView backBtn = (ImageView) findCachedView(ViewIds.backBtn);
        ViewExtensionsKt.setOnViewClick(backBtn, new BillDetailBackClickListener(this));
    }

    // Looks up a view by id once and caches it for later calls
    @Override
    public View findCachedView(int i)
    {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            _$_findViewCache.put(i, view);
        }
        return view;
    }

    public BillDetailUI()
    {
        super();
    }
}
