package com.garnoren.app.android.environment;

import kotlin.Metadata;

import app.scheduling.Url;
import app.scheduling.UrlFactory;

import okhttp3.MediaType;

@Metadata(
        d1 = {"\u0000\u001a\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0000\n\u0002\u0010\u000e\n\u0002\b\u0004\b\u00c6\u0002\u0018\u00002\u00020\u0001:\u0003\u0007\b\tB\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006\u00a8\u0006\n"},
        d2 = {"Lcom/garnoren/app/android/environment/Http;", "", "()V", "configHost", "", "host", "", "Api", "ContentType", "Url", "app_release"},
        mv = {1, 1, 13}
)
public final class HttpHosts {
    public static final HttpHosts INSTANCE = new HttpHosts();

    private HttpHosts() {
    }
    /**
     * 配置 Host
     */
    public final void configHost(String host){
        ApiPaths.INSTANCE.getLoginApiPath().prefixHost(host);
        ApiPaths.INSTANCE.getContentApiPath().prefixHost(host);
        ApiPaths.INSTANCE.getAccountApiPath().prefixHost(host);
        ApiPaths.INSTANCE.getMonitorApiPath().prefixHost(host);
    }

    public static final class ApiPaths {
        public static final ApiPaths INSTANCE = new ApiPaths();
        private static final Url loginApiPath = UrlFactory.ofPath("/account/loginApi");
        private static final Url accountApiPath = UrlFactory.ofPath("/account/api");
        private static final Url contentApiPath = UrlFactory.ofPath("/content/api");
        private static final Url monitorApiPath = UrlFactory.ofPath("/account/monitorApi");

        public final Url getLoginApiPath() {
            return loginApiPath;
        }

        public final Url getAccountApiPath() {
            return accountApiPath;
        }

        public final Url getContentApiPath() {
            return contentApiPath;
        }

        public final Url getMonitorApiPath() {
            return monitorApiPath;
        }

        private ApiPaths() {
        }
    }

    public static final class ContentTypes {
        public static final ContentTypes INSTANCE = new ContentTypes();
        private static final MediaType jsonMediaType =
                MediaType.parse("application/json");

        public final MediaType getJsonMediaType() {
            return jsonMediaType;
        }

        private ContentTypes() {
        }
    }

    public static final class ExternalUrls {
        public final Url getReportMsgUrl() {
            return reportMsgUrl;
        }

        public final Url getDouyinUrl() {
            return douyinUrl;
        }

        public final Url getDouyinUserInfoUrl() {
            return douyinUserInfoUrl;
        }

        public final Url getDouyinItemInfoUrl() {
            return douyinItemInfoUrl;
        }

        public final Url getWeixinAccessTokenUrl() {
            return weixinAccessTokenUrl;
        }

        private static final Url douyinUrl = UrlFactory.ofUrl("https://e.douyin.com");
        private static final Url douyinItemInfoUrl = UrlFactory.ofUrl("https://e.douyin.com/aweme/v1/bluev/item/info");
        private static final Url douyinUserInfoUrl = UrlFactory.ofUrl("https://e.douyin.com/aweme/v1/bluev/user/info");


        public final Url getWeixinUserInfoUrl() {
            return weixinUserInfoUrl;
        }

        private static final Url weixinAccessTokenUrl = UrlFactory.ofUrl("https://api.weixin.qq.com/sns/oauth2/access_token");
        private static final Url weixinUserInfoUrl = UrlFactory.ofUrl("https://api.weixin.qq.com/sns/userinfo");
        private static final Url reportMsgUrl = UrlFactory.ofUrl("http://q.reporting.example/report/msg");
        private static final Url dataServiceUrl = UrlFactory.ofUrl("http://api.dataservice.example");

        public final Url getDataServiceUrl() {
            return dataServiceUrl;
        }

        public static final ExternalUrls INSTANCE = new ExternalUrls();

        private ExternalUrls() {
        }
    }
}
