/*
 * Holds a settable URL string and a fixed path. prefixHost replaces the URL with the host followed
 * by the path and discards the previous URL.
 */
package app.scheduling;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class Url {

    private String url;
    private final String path;

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String value) {
        this.url = value;
    }

    public void prefixHost(String host) {
        setUrl(host + this.path);
    }

    public Url(String path, String url) {
        this.path = path;
        this.url = url;
    }

    public Url(String path, String url, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask substitutes an empty string for url, which is how UrlFactory.ofPath avoids
        // storing null.
        this(path, (mask & 0x2) != 0 ? "" : url);
    }
}
