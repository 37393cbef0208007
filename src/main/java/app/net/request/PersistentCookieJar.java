/*
 * Persists OkHttp cookies per host in a PrefsStore. Each cookie is kept as its Cookie.toString
 * text inside a string set keyed by the host name. saveFromResponse merges a response's cookies
 * into what loadForRequest currently returns for that host. loadForRequest parses the stored texts
 * back into Cookie objects against the request URL.
 */
package app.net.request;

import app.config.AppCore;
import app.config.prefs.PrefsStore;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import org.jetbrains.annotations.NotNull;

public final class PersistentCookieJar implements CookieJar {

    @Override
    public void saveFromResponse(@NotNull HttpUrl url, @NotNull List<Cookie> cookies) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(cookies, "cookies");
        String host = url.host();
        // Merges into the host's stored set, so a cookie from this response replaces only the
        // stored cookie with the same name and path.
        Set<String> newValue = (Set<String>)(new HashSet());
        Set<String> newKeys = (Set<String>)(new HashSet());
        Iterable<Cookie> iter   = cookies;
        Iterator cookieIter = iter.iterator();

        while(cookieIter.hasNext()) {
            Cookie cookie = (Cookie)cookieIter.next();
            // Cookies that do not match the response URL are dropped and so cannot displace stored
            // ones.
            if (cookie.matches(url)) {
                newValue.add(cookie.toString());
                newKeys.add(cookie.name() + ";" + cookie.path());
            }
        }
        // A stored cookie survives unless a new one has the same name and path. With stored sid@/
        // and lang@/ and a response setting sid@/, the saved set holds the new sid and the old
        // lang.
        for (Cookie old : loadForRequest(url)) {
            if (!newKeys.contains(old.name() + ";" + old.path())) {
                newValue.add(old.toString());
            }
        }
        Intrinsics.checkExpressionValueIsNotNull(host, "host");
        this.store.putStringSet(host, newValue);
    }

    @NotNull
    @Override
    public List<Cookie> loadForRequest(@NotNull HttpUrl url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        String host = url.host();
        List cookies;
        Object loaded;
        Set iter = PrefsStore.getStringSet$default(this.store, host, (Set)null, 2, (Object)null);
        // When no set comes back for the host, an empty list is returned instead.
        if (iter != null) {
            Collection cookies2 = (Collection)(new ArrayList());
            Iterator cookieIter = iter.iterator();
            while(cookieIter.hasNext()) {
                String it = (String)cookieIter.next();
                // Entries that Cookie.parse rejects for this URL give null and are skipped, so one
                // bad entry does not fail the whole load.
                Cookie cookie = Cookie.parse(url, it);
                if (cookie != null) {
                    cookies2.add(cookie);
                }
            }

            loaded = cookies2;
        } else {
            cookies = (List)(new ArrayList());
            loaded = cookies;
        }

        return (List)loaded;
    }

    @NotNull
    private final PrefsStore store;

    public PersistentCookieJar(@NotNull String name) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        // The backing store comes from the cache module, looked up by the name passed in.
        store = AppCore.INSTANCE.getCacheModule().createStore(name);
    }
}
