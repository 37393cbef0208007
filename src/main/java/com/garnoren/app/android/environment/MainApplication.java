/*
 * Sets up the process at start. The API module factories are registered, AppCore is initialised
 * with its http configurator, start-up initializer, storage directory and image-cache directory,
 * and then the error logger, the hosts, the WeChat api and push registration follow.
 * configureHosts rewrites shared Url objects in place, so every later request built from them goes
 * to the configured hosts.
 */
package com.garnoren.app.android.environment;

import android.app.Application;
import android.net.Uri;

import app.config.AppCore;
import app.config.ConfigBuilder;
import app.scheduling.Url;

import com.garnoren.app.android.R;
import com.garnoren.app.android.environment.integration.WeChatModule;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.io.File;
import java.util.Collections;

import stubs.wechat.WeChatStandIn;

/**
 * The app's start: registers the module generators, initialises AppCore with the http client, the
 * global-setting init request and the directories, and points the hosts the app calls at the
 * ones its settings name.
 */
public final class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppCore.INSTANCE.registerModule(AccountApiFactory.INSTANCE);
        AppCore.INSTANCE.registerModule(ConfigApiFactory.INSTANCE);
        AppCore.INSTANCE.registerModule(ContentApiFactory.INSTANCE);
        AppCore.INSTANCE.registerModule(LoginApiFactory.INSTANCE);
        AppCore.INSTANCE.registerModule(ReportApiFactory.INSTANCE);
        AppCore.INSTANCE.registerModule(StatsApiFactory.INSTANCE);
        // getExternalFilesDir returns null when shared storage is unavailable; the app's internal
        // files directory is used then.
        File external = getExternalFilesDir(null);
        AppCore.INSTANCE.init(this, new ConfigBuilder(OkHttpConfigurator.INSTANCE,
                Collections.singletonList(EventBusInitializer.INSTANCE),
                external != null ? external.getAbsolutePath() : getFilesDir().getAbsolutePath(),
                new File(getCacheDir(), "image").getAbsolutePath(), 10, 2000L));
        AppCore.INSTANCE.setErrorHandler(LogcatLogger.INSTANCE);
        configureHosts(getString(R.string.backend_host), getString(R.string.external_host));
        // Until this runs, WeChatModule reports WeChat as not installed and fails every sign-in
        // and share.
        AppCore.INSTANCE.getModule(WeChatModule.class).setApi(new WeChatStandIn());
        MiPushClient.registerPush(this, getString(R.string.push_app_id), getString(R.string.push_app_key));
    }

    /**
     * Points the backend paths at backendHost, and the outside services the app calls (sign-in,
     * the video platform, the report address, the web pages' data service) at externalHost, keeping
     * their paths.
     */
    public static void configureHosts(String backendHost, String externalHost) {
        HttpHosts.INSTANCE.configHost(backendHost);
        HttpHosts.ExternalUrls urls = HttpHosts.ExternalUrls.INSTANCE;
        for (Url url : new Url[]{urls.getReportMsgUrl(), urls.getDouyinUrl(), urls.getDouyinItemInfoUrl(),
                urls.getDouyinUserInfoUrl(), urls.getWeixinAccessTokenUrl(), urls.getWeixinUserInfoUrl(), urls.getDataServiceUrl()}) {
            // Only the path survives: the scheme, host and port are replaced, the query and
            // fragment are dropped, and a URL with no path gets the bare host. externalHost should
            // have no trailing slash, since the path already starts with one. Because the path is
            // kept, calling configureHosts again with other hosts still works.
            String path = Uri.parse(url.getUrl()).getPath();
            url.setUrl(externalHost + (path != null ? path : ""));
        }
    }
}
