/*
 * Two ways to make a Url: ofPath keeps a path to be prefixed with a host later, and ofUrl keeps a
 * complete URL that prefixHost leaves unchanged.
 */
package app.scheduling;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UrlFactory {

    public static final Url ofPath(String path) { return new Url(path, (String)null, 2, (DefaultConstructorMarker)null);
    }

    public static final Url ofUrl(String url) { return new EmptyHostUrl(url);
    }

}
