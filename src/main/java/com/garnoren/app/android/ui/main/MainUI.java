package com.garnoren.app.android.ui.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import app.ui.ids.ViewIds;
import app.bean.DialogBean;
import app.dialog.RemindDialog;
import app.base.pager.BasePage;
import app.config.AppCore;
import app.view.ViewExtensionsKt;
import app.library.ui.IntentArgs;
import com.project.app.library.util.Notifier;

import com.garnoren.app.android.R;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import java.io.Serializable;
import java.util.HashMap;

@Metadata(d1 = "\0d\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\t\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 *2\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u00012\u00020\u0004:\u0001*B\u0005\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010\u0012\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u0015H\u0016J\b\u0010\u0016\u001a\u00020\u0017H\u0016J\b\u0010\u0018\u001a\u00020\u0017H\u0002J\b\u0010\u0019\u001a\u00020\u0002H\u0016J\b\u0010\u001a\u001a\u00020\u0003H\u0016J\u0018\u0010\u001b\u001a\u00020\u00172\u0006\u0010\u001c\u001a\u00020\u001d2\u0006\u0010\u001e\u001a\u00020\u0002H\u0016J\b\u0010\u001f\u001a\u00020\u0017H\u0016J\u0010\u0010 \u001a\u00020\u00172\u0006\u0010\u001c\u001a\u00020\u001dH\u0016J\u0010\u0010!\u001a\u00020\u00172\u0006\u0010\u001c\u001a\u00020\u001dH\u0016J\u0012\u0010\"\u001a\u00020\u00172\b\u0010#\u001a\u0004\u0018\u00010$H\u0014J\u0010\u0010%\u001a\u00020\u00172\u0006\u0010&\u001a\u00020\u000bH\u0002J\u0010\u0010'\u001a\u00020\u00172\u0006\u0010(\u001a\u00020)H\u0016R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\b\u001a\u0004\u0018\u00010\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0012\u0010\n\u001a\u0004\u0018\u00010\u000bX\u0082\u000e\u00a2\u0006\u0004\n\u0002\u0010\fR\u0012\u0010\r\u001a\u0004\u0018\u00010\u000bX\u0082\u000e\u00a2\u0006\u0004\n\u0002\u0010\fR\u0010\u0010\u000e\u001a\u0004\u0018\u00010\u000fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0010\u001a\u0004\u0018\u00010\u0011X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006+", d2 = {"Lcom/garnoren/app/android/ui/main/MainUI;", "Lcom/garnoren/app/android/general/ui/basicviewpage/BasicPresenterViewPagerUI;", "Lcom/garnoren/app/android/ui/main/MainPagerAdapter;", "Lcom/garnoren/app/android/ui/main/MainPresenter;", "Lcom/garnoren/app/android/ui/main/IMainView;", "()V", "lastBackTime", "", "pendingDouPlusDataBean", "Ljava/io/Serializable;", "pendingDouPlusPageIdx", "", "Ljava/lang/Integer;", "pendingPageIdx", "remindDialog", "Lcom/garnoren/app/android/general/dialogs/RemindDialog;", "transfer", "", "checkUIData", "", "mixDataBundle", "Lcom/garnoren/app/library/ui/MixDataBundle;", "closeRemindDialog", "", "doPassParams", "generatePageAdapter", "initPresenter", "onAdapterCreated", "viewPager", "Landroid/support/v4/view/ViewPager;", "pageAdapter", "onBackPressed", "onInitFooterView", "onInitHeaderView", "onNewIntent", "intent", "Landroid/content/Intent;", "onPageChanged", "pageNum", "showRemindDialog", "dialogBean", "Lcom/garnoren/app/android/been/DialogBean;", "Companion", "app_release"}, mv = {1, 1, 13})
public final class MainUI extends BasePage<MainPagerAdapter, MainPresenter> implements IMainView {
  public static final Companion Companion = new Companion(null);

  private long lastBackTime;

  private Integer pendingPageIdx;

  private Integer pendingDouPlusPageIdx;

  private Serializable pendingDouPlusDataBean;

  private String transfer;

  private RemindDialog remindDialog;

  private HashMap viewCache7;

  @Override
  public View findCachedView(int viewId) {
    if (viewCache7 == null) {
      viewCache7 = new HashMap();
    }
    View view = (View) viewCache7.get(viewId);
    if (view == null) {
      view = findViewById(viewId);
      viewCache7.put(viewId, view);
    }
    return view;
  }

  public static final class Companion {

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  @Override
  public MainPagerAdapter createAdapter() {
    return new MainPagerAdapter(this);
  }

  public void closeRemindDialog() {
    RemindDialog remindDialog = this.remindDialog;
    if (remindDialog != null) {
      remindDialog.dismiss();
    }
    this.remindDialog = null;
  }

  @Override
  public void onBackPressed() {
    long elapsedRealtime = SystemClock.elapsedRealtime();
    if (elapsedRealtime - this.lastBackTime > 2000L) {
      this.lastBackTime = elapsedRealtime;
      Notifier.Companion.show("\u518d\u6b21\u70b9\u51fb\u9000\u51fa \"\u793a\u4f8b\u5e94\u7528\"");
      return;
    }
    super.onBackPressed();
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    IntentArgs mixDataBundle = new IntentArgs(null, intent);
    Uri uri;
    if (intent != null) {
      uri = intent.getData();
    } else {
      uri = null;
    }
    if (uri == null) {
      Bundle extras = mixDataBundle.getExtras();
      Parcelable parcelable;
      if (extras != null) {
        parcelable = extras.getParcelable("_uri_data");
      } else {
        parcelable = null;
      }
      if (parcelable == null) {
        Intent srcIntent = mixDataBundle.getIntent();
        if (srcIntent != null) {
          parcelable = srcIntent.getParcelableExtra("_uri_data");
        } else {
          parcelable = null;
        }
      }
      uri = parcelable == null || !Uri.class.isAssignableFrom(parcelable.getClass()) ? null
              : Uri.class.cast(parcelable);
    }
    if (uri != null) {
      String pageIdxParam = uri.getQueryParameter("pageIdx");
      Integer pageIdx = pageIdxParam != null ? StringsKt.toIntOrNull(pageIdxParam) : null;
      String douPlusPageIdxParam = uri.getQueryParameter("douPlusPageIdx");
      Integer douPlusPageIdx = douPlusPageIdxParam != null ? StringsKt.toIntOrNull(douPlusPageIdxParam) : null;
      Bundle extArgs = mixDataBundle.getExtras();
      Serializable douPlusDataBean;
      if (extArgs != null) {
        douPlusDataBean = extArgs.getSerializable("douPlusDataBean");
      } else {
        douPlusDataBean = null;
      }
      if (douPlusDataBean == null) {
        Intent srcIntent = mixDataBundle.getIntent();
        if (srcIntent != null) {
          douPlusDataBean = srcIntent.getSerializableExtra("douPlusDataBean");
        } else {
          douPlusDataBean = null;
        }
      }
      Serializable pendingDouPlusDataBean2 = douPlusDataBean != null
              && Serializable.class.isAssignableFrom(douPlusDataBean.getClass())
              && (douPlusDataBean instanceof Serializable)
              ? douPlusDataBean : null;
      String transfer = uri.getQueryParameter("transfer");
      pendingPageIdx = pageIdx;
      pendingDouPlusPageIdx = douPlusPageIdx;
      this.pendingDouPlusDataBean = pendingDouPlusDataBean2;
      this.transfer = transfer;
      doPassParams();
    }
  }

  @Override
  public void initExtraViews(ViewPager viewPager) {
    addFooter(R.layout.main_ui_footer);
    ViewExtensionsKt.setOnPageChangeListener(viewPager, new PageSelectListener(this));
    LinearLayout hotVideoTab = (LinearLayout) findCachedView(ViewIds.hotVideoTab);
    ViewExtensionsKt.setOnViewClick(hotVideoTab, new FirstTabClick(viewPager));
    LinearLayout hotAnchorTab = (LinearLayout) findCachedView(ViewIds.hotAnchorTab);
    ViewExtensionsKt.setOnViewClick(hotAnchorTab, new SecondTabClick(viewPager));
    LinearLayout goodTab = (LinearLayout) findCachedView(ViewIds.goodTab);
    ViewExtensionsKt.setOnViewClick(goodTab, new ThirdTabClick(viewPager));
    LinearLayout monitorTab = (LinearLayout) findCachedView(ViewIds.monitorTab);
    ViewExtensionsKt.setOnViewClick(monitorTab, new FourthTabClick(viewPager));
    LinearLayout subscribeTab = (LinearLayout) findCachedView(ViewIds.subscribeTab);
    ViewExtensionsKt.setOnViewClick(subscribeTab, new FifthTabClick(viewPager));
    updateTabSelection(0);
  }

  @Override
  public void initPageViews(ViewPager viewPager) {
    AppCore.INSTANCE.getResourceModule().setTranslucentStatus(this, false);
    setImmersive(true);
    setTitleBarVisible(false);
    addHeader(R.layout.view_status_bar_place_holder);
    View statusBarPlaceholder = findCachedView(ViewIds.statusBarPlaceholder);
    ViewExtensionsKt.setSize$default(statusBarPlaceholder, null, Integer.valueOf(AppCore.INSTANCE.getResourceModule().getStatusBarHeight()), 1, null);
  }

  @Override
  public MainPresenter initPresenter() {
    return new MainPresenter(this);
  }

  @Override
  public void showRemindDialog(DialogBean dialogBean) {
    this.closeRemindDialog();
    this.remindDialog = new RemindDialog(this, dialogBean);
    this.remindDialog.show();
  }

  // Reads the pending page, DouPlus page, DouPlus data and transfer link; returns early when a page index is missing.
  @Override
  public boolean checkUIData(IntentArgs mixDataBundle) {
    Uri uri = getUri();
    if (uri != null) {
      // the transfer link rides in the URI query (Routes.mainPage)
      this.transfer = uri.getQueryParameter("transfer");
      String pageIdxParam = uri.getQueryParameter("pageIdx");
      if (pageIdxParam != null) {
        Integer pageIdx = StringsKt.toIntOrNull(pageIdxParam);
        if (pageIdx != null) {
          pendingPageIdx = pageIdx.intValue();
          Uri uri2 = getUri();
          if (uri2 != null) {
            String douPlusPageIdxParam = uri2.getQueryParameter("douPlusPageIdx");
            if (douPlusPageIdxParam != null) {
              Integer douPlusPageIdx = StringsKt.toIntOrNull(douPlusPageIdxParam);
              if (douPlusPageIdx != null) {
                pendingDouPlusPageIdx = douPlusPageIdx.intValue();
                Bundle extArgs = mixDataBundle.getExtras();
                Serializable douPlusDataBean;
                if (extArgs != null) {
                  douPlusDataBean = extArgs.getSerializable("douPlusDataBean");
                } else {
                  douPlusDataBean = null;
                }
                if (douPlusDataBean == null) {
                  Intent srcIntent = mixDataBundle.getIntent();
                  if (srcIntent != null) {
                    douPlusDataBean = srcIntent.getSerializableExtra("douPlusDataBean");
                  } else {
                    douPlusDataBean = null;
                  }
                }
                this.pendingDouPlusDataBean = douPlusDataBean == null
                        || !Serializable.class.isAssignableFrom(douPlusDataBean.getClass())
                        || !(douPlusDataBean instanceof Serializable) ? null : douPlusDataBean;
                return super.checkUIData(mixDataBundle);
              }
            }
          }
        }
      }
    }
    return true;
  }

  // Applies the pending page selection and opens the transfer link inside this app.
  private final void doPassParams() {
    ViewPager pager = this.getPager();
    if (pager != null) {
      MainPagerAdapter mainPagerAdapter = (MainPagerAdapter) this.getAdapter();
      if (mainPagerAdapter != null) {
        Integer pageIdx = this.pendingPageIdx;
        Integer douPlusPageIdx = this.pendingDouPlusPageIdx;
        Serializable douPlusDataBean = this.pendingDouPlusDataBean;
        String transfer = this.transfer;
        if (pageIdx != null) {
          pager.setCurrentItem(pageIdx);
          if (douPlusPageIdx != null) {
            if (douPlusDataBean != null) {
              mainPagerAdapter.dispatchParams("douPlusPageIdx", douPlusPageIdx, douPlusDataBean);
            } else {
              mainPagerAdapter.dispatchParams("douPlusPageIdx", douPlusPageIdx);
            }
          }
        }
        if (transfer != null) {
          try {
            Uri parse = Uri.parse(transfer);
            if (parse != null) {
              Intent destIntent = new Intent();
              destIntent.setPackage(getPackageName());
              destIntent.setData(parse);
              if (destIntent.resolveActivity(getPackageManager()) != null) {
                this.startActivity(destIntent);
              }
            }
          } catch (Throwable throwable) {
            // a malformed or unresolvable transfer link is ignored
          }
        }
      }
    }
  }

  @Override
  public void onPagerReady(ViewPager viewPager, MainPagerAdapter adapter) {
    super.onPagerReady(viewPager, adapter);
    // the pager starts on the given page; its pages exist, to take the parameters, once it is laid out
    if (pendingPageIdx != null) viewPager.setCurrentItem(pendingPageIdx);
    viewPager.post(this::doPassParams);
  }

  public static final void selectTab(MainUI ui, int pageNum) {
    ui.updateTabSelection(pageNum);
  }

  // Highlights the icon and label of the selected tab and clears the others.
  private final void updateTabSelection(int pageNum) {
    getPageHelper().onPageSwitched();
    if (pageNum < 0 || pageNum > 4) {
      return;
    }
    findCachedView(ViewIds.hotVideoImg).setSelected(pageNum == 0);
    findCachedView(ViewIds.hotVideoTxt).setSelected(pageNum == 0);
    findCachedView(ViewIds.hotAnchorImg).setSelected(pageNum == 1);
    findCachedView(ViewIds.hotAnchorTxt).setSelected(pageNum == 1);
    findCachedView(ViewIds.goodImg).setSelected(pageNum == 2);
    findCachedView(ViewIds.goodTxt).setSelected(pageNum == 2);
    findCachedView(ViewIds.monitorImg).setSelected(pageNum == 3);
    findCachedView(ViewIds.monitorTxt).setSelected(pageNum == 3);
    findCachedView(ViewIds.subscribeImg).setSelected(pageNum == 4);
    findCachedView(ViewIds.subscribeTxt).setSelected(pageNum == 4);
  }
}
