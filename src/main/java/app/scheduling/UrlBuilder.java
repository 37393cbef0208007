/*
 * Appends key=value query parameters to a base URL held in a StringBuilder. Null and blank values
 * are skipped and leave no separator behind.
 */
package app.scheduling;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class UrlBuilder {
    private final StringBuilder builder;

    private final boolean encodeValues;

    private boolean first;

    public static UrlBuilder append$default(UrlBuilder urlBuilder, String key, Object value, boolean encodeValue, int mask, Object marker) {
        // Bit 4 defaults encodeValue to true.
        urlBuilder.append(key, value, (mask & 4) != 0 ? true : encodeValue);
        return urlBuilder;
    }

    public final UrlBuilder append(String key, Object value, boolean encodeValue) {
        Object str;
        if (value == null)
            return this;
        String content = value.toString();
        if (StringsKt.isBlank((CharSequence) content))
            return this;

        char c;
        if (this.first) {
            this.first = false;
            if (this.encodeValues) {
                StringBuilder stringBuilder = this.builder;
                c = '?';
                stringBuilder.append(c);
            }
        } else {
            StringBuilder stringBuilder = this.builder;
            c = '&';
            stringBuilder.append(c);
        }
        if (encodeValue) {
            // Only the value is encoded, as UTF-8 through the default mask; the key is appended
            // verbatim.
            str = UrlEncoder.encode$default(UrlEncoder.INSTANCE, content, null, 2, null);
        } else {
            str = value;
        }
        this.builder.append(key).append('=').append(str);
        return this;
    }

    public final String build() {
        String string = this.builder.toString();

        return string;
    }

    public UrlBuilder(String url, boolean encodeValues) {
        this.encodeValues = encodeValues;
        this.builder = new StringBuilder(url);
        this.first = true;
    }

    public UrlBuilder(String url, boolean encodeValues, int mask, DefaultConstructorMarker marker) {
        // Bit 2 defaults encodeValues to true, which turns on the '?' before the first parameter.
        this(url, (mask & 0x2) != 0 ? true : encodeValues);
    }
}
