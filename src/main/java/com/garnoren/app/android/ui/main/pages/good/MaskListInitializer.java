/*
 * Sets up the category list in the mask view. It pads the mask so its list starts below the host
 * recycler's first row and attaches a MaskAdapter that uses PanelHolderFactory. It then fills the
 * adapter with the config's categories, moving the selected one and wrapping it with bundleOf and
 * true. Without a host or a first child, nothing is set up.
 */
package com.garnoren.app.android.ui.main.pages.good;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garnoren.app.android.R;

import app.bean.FilterConfig;
import app.android.status.page.StatusPage;
import app.library.ui.TypedValuesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

final class MaskListInitializer extends Lambda<Unit> implements Function1<View, Unit> {
  final HotGoodPageDelegate presenter;
  final Context $context;

  MaskListInitializer(HotGoodPageDelegate paramHotGoodPageDelegate, Context paramContext)
  {
    super(1);
    this.presenter = paramHotGoodPageDelegate;
    this.$context = paramContext;
  }

  @Override
  public Unit invoke(View paramObject)
  {
    setUpMaskList(paramObject);
    return Unit.INSTANCE;
  }

  public final void setUpMaskList(View paramView)
  {
    StatusPage localStatusPage = this.presenter.getHost();
    if (localStatusPage != null)
    {
      View localView = localStatusPage.getSwipeRecyclerView().getRecyclerView().getChildAt(0);
      if (localView != null)
      {
        // The top padding equals the first child's measured height, so a 120 px first row gives a
        // 120 px gap.
        paramView.setPadding(0, localView.getHeight(), 0, 0);
        MaskAdapter localMaskAdapter = new MaskAdapter(this.$context, localStatusPage);
        localMaskAdapter.registerViewHolder(FilterConfig.CategoryBean.class, PanelHolderFactory.instance);
        View localView1 = paramView.findViewById(R.id.maskList);
        ((RecyclerView)localView1).setAdapter(localMaskAdapter);
        // The categories are copied into a new list, so the reordering below leaves the config's
        // own category list unchanged.
        ArrayList localArrayList = new ArrayList(HotGoodPageDelegate.getConfigBean(this.presenter).getCategories());
        FilterConfig.CategoryBean localCategoryBean = HotGoodPageDelegate.getSelectCategory(this.presenter);
        if (localCategoryBean != null)
        {
          // The selected category moves to the top, or right after the first entry when it is not the first one
          boolean bool = !Intrinsics.areEqual(localArrayList.get(0), localCategoryBean);
          localArrayList.remove(localCategoryBean);
          // Example: with categories A, B, C and C selected, the list becomes A, C, B; with A
          // selected it stays A, B, C, where the moved entry is the bundleOf wrapper.
          localArrayList.add(bool ? 1 : 0, TypedValuesKt.bundleOf(localCategoryBean, Boolean.valueOf(true)));
        }
        localMaskAdapter.setList(localArrayList);
      }
    }
  }
}
