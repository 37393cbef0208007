/*
 * Singleton wrapper around java.net.URLEncoder that defaults the charset to utf-8. It rethrows the
 * checked UnsupportedEncodingException without declaring it.
 */
package app.scheduling;

import java.net.URLEncoder;

public final class UrlEncoder {
    public static final UrlEncoder INSTANCE = new UrlEncoder();

    private UrlEncoder() {}

    public static String encode$default(UrlEncoder encoder, String str, String enc, int mask, Object marker) {
        return encoder.encode(str, (mask & 2) != 0 ? "utf-8" : enc);
    }

    public final String encode(String str, String enc) {
        try {
            // URLEncoder applies form encoding, so a space becomes '+' rather than %20.
            return URLEncoder.encode(str, enc);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
