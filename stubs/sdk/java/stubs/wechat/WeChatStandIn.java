package stubs.wechat;

import android.graphics.Bitmap;

import app.bean.WxLoginCodeBean;
import app.config.AppCore;

import com.garnoren.app.android.environment.integration.DispatcherModule;
import com.garnoren.app.android.environment.integration.WeChatApi;

import kotlin.Unit;

/**
 * Stand-in for the WeChat app and its open SDK (neither can be had here; this is not them). A
 * sign-in request is answered at once with a one-time code for the identity the setting names
 * (system property "wechat.identity", default "alice"), delivered on the "wxAuth" category as the
 * SDK's entry activity would; the backend replacement turns the code into that identity. Shares
 * are accepted and remembered, nothing is sent.
 */
public final class WeChatStandIn implements WeChatApi {
    private int codes;
    private Object lastShared;

    @Override
    public boolean isWXAppInstalled() {
        // Always true, unlike the open SDK, which checks whether the WeChat app is installed.
        return true;
    }

    @Override
    public boolean sendAuth(String scope, String state) {
        // scope and state are ignored, and state is not passed back, unlike the SDK's auth
        // response, which returns it.
        String code = System.getProperty("wechat.identity", "alice") + "-" + (++codes) + "-" + System.nanoTime();
        AppCore.INSTANCE.getThreadModule().postToMainThread(() -> {
            AppCore.INSTANCE.getModule(DispatcherModule.class).dispatchCategoryReceiver("wxAuth", new WxLoginCodeBean(true, code));
            return Unit.INSTANCE;
        });
        return true;
    }

    @Override
    public boolean shareImage(boolean toTimeline, Bitmap bitmap) {
        lastShared = bitmap;
        return true;
    }

    @Override
    public boolean shareWebpage(boolean toTimeline, String url, String title, String description) {
        lastShared = url;
        return true;
    }

    /** What was shared last: a Bitmap or a page url. */
    public Object getLastShared() {
        return lastShared;
    }
}
