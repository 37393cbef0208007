/*
 * Builds navigation requests for the app's screens. Each route method returns a new
 * DeepLinkBuilder made with the same first two arguments and a screen-specific path. It then adds
 * named parameters and, for some screens, an Intent block from this package through configure.
 * Routes holds no state besides INSTANCE, so every builder is independent. The $default statics
 * fill in omitted Kotlin arguments and forward to the matching method. startMonitorService alone
 * acts at once instead of returning a builder.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

import app.bean.MonitorVideoBean;
import app.scheduling.DeepLinkBuilder;

import com.garnoren.app.android.utils.FormatUtils;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Routes
{
  /**
   * This is the single shared instance. The private constructor keeps it the only one.
   */
  public static final Routes INSTANCE = new Routes();

  private Routes()
  {
  }

  // Default-argument bridge: set bits in paramInt mark arguments that take their defaults.
  public static final DeepLinkBuilder addMonitorVideo$default(Routes paramRoutes, MonitorVideoBean paramMonitorVideoBean, int paramInt, Object paramObject)
  {
    // Bit 0x1 stands for the first argument. With mask 1, addMonitorVideo gets null and skips its
    // configure step, so no "video" extra is set.
    if ((paramInt & 0x1) != 0)
      paramMonitorVideoBean = null;
    return paramRoutes.addMonitorVideo(paramMonitorVideoBean);
  }

  // Default-argument bridge: set bits in paramInt mark arguments that take their defaults.
  public static final DeepLinkBuilder goodDetail$default(Routes paramRoutes, String paramString, boolean paramBoolean, int paramInt, Object paramObject)
  {
    // Only bit 0x2 is tested, so goodId is always forwarded as given. Mask 2 yields isRank
    // "false".
    if ((paramInt & 0x2) != 0)
      paramBoolean = false;
    return paramRoutes.goodDetail(paramString, paramBoolean);
  }

  // Default-argument bridge: set bits in paramInt2 mark arguments that take their defaults.
  public static final DeepLinkBuilder h5Page$default(Routes paramRoutes, String paramString1, String paramString2, int paramInt1, int paramInt2, Object paramObject)
  {
    // Bits 0x2 and 0x4 cover title and scriptType. With mask 6, h5Page(url, null, 0) runs and
    // scriptType is sent as "0". url is never defaulted.
    if ((paramInt2 & 0x2) != 0)
      paramString2 = null;
    if ((paramInt2 & 0x4) != 0)
      paramInt1 = 0;
    return paramRoutes.h5Page(paramString1, paramString2, paramInt1);
  }

  // Default-argument bridge: set bits in paramInt mark arguments that take their defaults.
  public static final DeepLinkBuilder loginPage$default(Routes paramRoutes, boolean paramBoolean, String paramString, int paramInt, Object paramObject)
  {
    // Mask 3 gives loginPage(false, null): openMain is still sent as "false" and transfer is null.
    if ((paramInt & 0x1) != 0)
      paramBoolean = false;
    if ((paramInt & 0x2) != 0)
      paramString = null;
    return paramRoutes.loginPage(paramBoolean, paramString);
  }

  // Default-argument bridge: set bits in paramInt mark arguments that take their defaults.
  public static final DeepLinkBuilder mainPage$default(Routes paramRoutes, Integer paramInteger1, Integer paramInteger2, Serializable paramSerializable, String paramString, int paramInt, Object paramObject)
  {
    // Each argument has its own bit, in declaration order. Mask 14 (0x2|0x4|0x8) keeps a pageIdx
    // of, say, 2 and nulls douPlusPageIdx, the bean and transfer.
    if ((paramInt & 0x1) != 0)
      paramInteger1 = null;
    if ((paramInt & 0x2) != 0)
      paramInteger2 = null;
    if ((paramInt & 0x4) != 0)
      paramSerializable = null;
    if ((paramInt & 0x8) != 0)
      paramString = null;
    return paramRoutes.mainPage(paramInteger1, paramInteger2, paramSerializable, paramString);
  }

  // Default-argument bridge: set bits in paramInt mark arguments that take their defaults.
  public static final DeepLinkBuilder transferPage$default(Routes paramRoutes, String paramString, boolean paramBoolean, int paramInt, Object paramObject)
  {
    // Mask 2 forwards content unchanged and sends isDirectly as "false".
    if ((paramInt & 0x2) != 0)
      paramBoolean = false;
    return paramRoutes.transferPage(paramString, paramBoolean);
  }

  /**
   * Parameterless routes like this one return a fresh builder carrying only the path, with no
   * parameters or Intent block.
   */
  public final DeepLinkBuilder aboutPage()
  {
    return new DeepLinkBuilder("dyzs", "api/transfer", "/about");
  }

  public final DeepLinkBuilder addMonitorVideo(MonitorVideoBean paramMonitorVideoBean)
  {
    // With no video, the builder gets no configure block at all.
    if (paramMonitorVideoBean == null)
      return new DeepLinkBuilder("dyzs", "api/transfer", "/addMonitorVideo");
    DeepLinkBuilder localDeepLinkBuilder = new DeepLinkBuilder("dyzs", "api/transfer", "/addMonitorVideo");
    // The video is captured now and written only when the block is invoked on an Intent.
    localDeepLinkBuilder.configure(new PutVideoExtra(paramMonitorVideoBean));
    return localDeepLinkBuilder;
  }

  public final DeepLinkBuilder aliAuth()
  {
    return new DeepLinkBuilder("dyzs", "api/transfer", "/aliAuth");
  }

  public final DeepLinkBuilder aliUser()
  {
    return new DeepLinkBuilder("dyzs", "api/transfer", "/aliUser");
  }

  /**
   * CopyClick reaches this route with the uid of its holder's VideoData.
   */
  public final DeepLinkBuilder anchorDetail(String paramString)
  {
    DeepLinkBuilder localDeepLinkBuilder = new DeepLinkBuilder("dyzs", "api/transfer", "/anchorDetail");
    // Mask 4 marks putParam's third argument as omitted, so the builder's declared default applies
    // and the false passed here is ignored. The same holds for every putParam$default call below.
    DeepLinkBuilder.putParam$default(localDeepLinkBuilder, "anchorId", paramString, false, 4, null);
    return localDeepLinkBuilder;
  }

  public final DeepLinkBuilder balancePage()
  {
    return new DeepLinkBuilder("dyzs", "api/transfer", "/balance");
  }

  public final DeepLinkBuilder billDetail()
  {
    return new DeepLinkBuilder("dyzs", "api/transfer", "/billDetail");
  }

  public final DeepLinkBuilder cashPage()
  {
    return new DeepLinkBuilder("dyzs", "api/transfer", "/cash");
  }

  public final DeepLinkBuilder errorPage(String paramString1, String paramString2)
  {
    // A null message fails fast here. The title may be null and is passed on as given.
    Intrinsics.checkParameterIsNotNull(paramString1, "msg");
    DeepLinkBuilder localDeepLinkBuilder = new DeepLinkBuilder("dyzs", "api/transfer", "/error");
    DeepLinkBuilder.putParam$default(localDeepLinkBuilder, "title", paramString2, false, 4, null);
    DeepLinkBuilder.putParam$default(localDeepLinkBuilder, "message", paramString1, false, 4, null);
    return localDeepLinkBuilder;
  }

  public final DeepLinkBuilder goodDetail(String paramString, boolean paramBoolean)
  {
    DeepLinkBuilder localDeepLinkBuilder = new DeepLinkBuilder("dyzs", "api/transfer", "/goodDetail");
    DeepLinkBuilder.putParam$default(localDeepLinkBuilder, "goodId", paramString, false, 4, null);
    // String.valueOf turns the flag into "true" or "false".
    DeepLinkBuilder.putParam$default(localDeepLinkBuilder, "isRank", String.valueOf(paramBoolean), false, 4, null);
    return localDeepLinkBuilder;
  }

  public final DeepLinkBuilder h5Page(String paramString1, String paramString2, int paramInt)
  {
    DeepLinkBuilder localDeepLinkBuilder = new DeepLinkBuilder("dyzs", "api/transfer", "/h5");
    // All three h5 parameters pass true explicitly as putParam's third argument. scriptType is the
    // decimal text of the int, so 3 becomes "3".
    localDeepLinkBuilder.putParam("url", paramString1, true);
    localDeepLinkBuilder.putParam("title", paramString2, true);
    localDeepLinkBuilder.putParam("scriptType", String.valueOf(paramInt), true);
    return localDeepLinkBuilder;
  }

  public final DeepLinkBuilder inviteCode(boolean paramBoolean, String paramString)
  {
    DeepLinkBuilder localDeepLinkBuilder = new DeepLinkBuilder("dyzs", "api/transfer", "/inviteCode");
    // openMain is sent as text. transfer below passes true explicitly.
    DeepLinkBuilder.putParam$default(localDeepLinkBuilder, "openMain", String.valueOf(paramBoolean), false, 4, null);
    localDeepLinkBuilder.putParam("transfer", paramString, true);
    // The shared ClearTopFlag block adds CLEAR_TOP when applied.
    localDeepLinkBuilder.configure(ClearTopFlag.INSTANCE);
    return localDeepLinkBuilder;
  }

  public final DeepLinkBuilder licensePage()
  {
    return new DeepLinkBuilder("dyzs", "api/transfer", "/license");
  }

  public final DeepLinkBuilder loginPage(boolean paramBoolean, String paramString)
  {
    DeepLinkBuilder localDeepLinkBuilder = new DeepLinkBuilder("dyzs", "api/transfer", "/login");
    DeepLinkBuilder.putParam$default(localDeepLinkBuilder, "openMain", String.valueOf(paramBoolean), false, 4, null);
    localDeepLinkBuilder.putParam("transfer", paramString, true);
    // This matches inviteCode, except that it uses ClearTopFlagAlt, which also only adds
    // CLEAR_TOP.
    localDeepLinkBuilder.configure(ClearTopFlagAlt.INSTANCE);
    return localDeepLinkBuilder;
  }

  public final DeepLinkBuilder mainPage(Integer paramInteger1, Integer paramInteger2, Serializable paramSerializable, String paramString)
  {
    DeepLinkBuilder localDeepLinkBuilder = new DeepLinkBuilder("dyzs", "api/transfer", "/main");
    // A null Integer becomes a null value rather than the text "null", and 1 is sent as "1".
    // douPlusPageIdx below follows the same rule.
    DeepLinkBuilder.putParam$default(localDeepLinkBuilder, "pageIdx", paramInteger1 != null ? String.valueOf(paramInteger1.intValue()) : null, false, 4, null);
    localDeepLinkBuilder.putParam("transfer", paramString, true);
    DeepLinkBuilder.putParam$default(localDeepLinkBuilder, "douPlusPageIdx", paramInteger2 != null ? String.valueOf(paramInteger2.intValue()) : null, false, 4, null);
    // The block is attached even for a null bean, so CLEAR_TOP is always added and the extra holds
    // whatever bean was given.
    localDeepLinkBuilder.configure(new BeanExtraClearTop(paramSerializable));
    return localDeepLinkBuilder;
  }

  public final DeepLinkBuilder messagePage()
  {
    return new DeepLinkBuilder("dyzs", "api/transfer", "/message");
  }

  public final DeepLinkBuilder monitorAccount()
  {
    return new DeepLinkBuilder("dyzs", "api/transfer", "/monitorAccount");
  }

  public final DeepLinkBuilder monitorAliOrder(String paramString, Integer paramInteger)
  {
    Intrinsics.checkParameterIsNotNull(paramString, "uid");
    DeepLinkBuilder localDeepLinkBuilder = new DeepLinkBuilder("dyzs", "api/transfer", "/monitorAliOrder");
    DeepLinkBuilder.putParam$default(localDeepLinkBuilder, "uid", paramString, false, 4, null);
    // String.valueOf on the boxed Integer yields the text "null" when timeType is null, whereas
    // mainPage passes null itself. A value of 7 gives "7".
    DeepLinkBuilder.putParam$default(localDeepLinkBuilder, "timeType", String.valueOf(paramInteger), false, 4, null);
    return localDeepLinkBuilder;
  }

  public final DeepLinkBuilder monitorTiktokOrder(String paramString, Integer paramInteger)
  {
    Intrinsics.checkParameterIsNotNull(paramString, "videoId");
    DeepLinkBuilder localDeepLinkBuilder = new DeepLinkBuilder("dyzs", "api/transfer", "/monitorTiktokOrder");
    DeepLinkBuilder.putParam$default(localDeepLinkBuilder, "videoId", paramString, false, 4, null);
    // As in monitorAliOrder, a null timeType is sent as the text "null".
    DeepLinkBuilder.putParam$default(localDeepLinkBuilder, "timeType", String.valueOf(paramInteger), false, 4, null);
    return localDeepLinkBuilder;
  }

  public final DeepLinkBuilder monitorVideo()
  {
    return new DeepLinkBuilder("dyzs", "api/transfer", "/monitorVideo");
  }

  public final DeepLinkBuilder searchPage(String paramString, Integer paramInteger)
  {
    DeepLinkBuilder localDeepLinkBuilder = new DeepLinkBuilder("dyzs", "api/transfer", "/search");
    FormatUtils localFormatUtils = FormatUtils.INSTANCE;
    // The keyword is URL-encoded through FormatUtils before reaching putParam. enterIdx below is
    // not encoded and maps a null Integer to a null value.
    DeepLinkBuilder.putParam$default(localDeepLinkBuilder, "keyword", localFormatUtils.urlEncode(paramString), false, 4, null);
    DeepLinkBuilder.putParam$default(localDeepLinkBuilder, "enterIdx", paramInteger != null ? String.valueOf(paramInteger.intValue()) : null, false, 4, null);
    return localDeepLinkBuilder;
  }

  public final DeepLinkBuilder settingPage()
  {
    return new DeepLinkBuilder("dyzs", "api/transfer", "/setting");
  }

  public final DeepLinkBuilder sharePage()
  {
    return new DeepLinkBuilder("dyzs", "api/transfer", "/share");
  }

  public final DeepLinkBuilder simpleH5(String paramString1, String paramString2)
  {
    DeepLinkBuilder localDeepLinkBuilder = new DeepLinkBuilder("dyzs", "api/transfer", "/simpleH5");
    // This works like h5Page without scriptType: url and title both pass true as the third
    // argument.
    localDeepLinkBuilder.putParam("url", paramString1, true);
    localDeepLinkBuilder.putParam("title", paramString2, true);
    return localDeepLinkBuilder;
  }

  /**
   * This starts a service from the given Context by action name instead of returning a builder.
   */
  public final void startMonitorService(Context paramContext)
  {
    Intrinsics.checkParameterIsNotNull(paramContext, "context");
    Intent localIntent = new Intent("com.garnoren.app.android.Monitor");
    // setPackage limits resolution to one package. Android rejects implicit service Intents from
    // API 21 on, so startService would throw without it.
    localIntent.setPackage("com.garnoren.app.android");
    paramContext.startService(localIntent);
  }

  public final DeepLinkBuilder tiktokAuth()
  {
    return new DeepLinkBuilder("dyzs", "api/transfer", "/tiktokAuth");
  }

  public final DeepLinkBuilder transferPage(String paramString, boolean paramBoolean)
  {
    DeepLinkBuilder localDeepLinkBuilder = new DeepLinkBuilder("dyzs", "api/transfer", "/transfer");
    // The content is itself a link: encoded, so that its own query stays whole.
    localDeepLinkBuilder.putParam("content", paramString, true);
    // isDirectly is sent as "true" or "false". Of the two parameters, only content passes true
    // explicitly.
    DeepLinkBuilder.putParam$default(localDeepLinkBuilder, "isDirectly", String.valueOf(paramBoolean), false, 4, null);
    // The shared NewTaskClearTop block adds both CLEAR_TOP and NEW_TASK.
    localDeepLinkBuilder.configure(NewTaskClearTop.INSTANCE);
    return localDeepLinkBuilder;
  }

  /**
   * ShareClick reaches this route with the awemeId of its holder's VideoData.
   */
  public final DeepLinkBuilder videoDetail(String paramString)
  {
    DeepLinkBuilder localDeepLinkBuilder = new DeepLinkBuilder("dyzs", "api/transfer", "/videoDetail");
    DeepLinkBuilder.putParam$default(localDeepLinkBuilder, "videoId", paramString, false, 4, null);
    return localDeepLinkBuilder;
  }
}
