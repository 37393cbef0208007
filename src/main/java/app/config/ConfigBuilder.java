/*
 * Holds the settings read when modules are built: an OkHttp client customizer, a list of
 * request-callback factories, two directory paths and two numbers tied to slow scrolling. Every
 * field is final, so an instance never changes after construction. Modules such as SettingsModule
 * copy values out of it through the getters. Equality and hashing compare all six fields, so two
 * builders made from the same values are interchangeable as map keys or in comparisons.
 */
package app.config;

import app.net.request.RequestCallback;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

public final class ConfigBuilder {
    /**
     * Receives an OkHttpClient.Builder to adjust and returns nothing; may be null when the mask
     * constructor drops it.
     */
    private final Function1<OkHttpClient.Builder, Unit> httpClientCreator;
    /**
     * Each entry produces a RequestCallback when invoked; the list may be null when the mask
     * constructor drops it.
     */
    private final List<Function0<RequestCallback>> initRequestList;
    private final String externalDirPath;
    private final String imageCacheDirPath;
    private final int adjustValueOfSlowlyScroll;
    private final long slowlyScrollTimeout;

    public ConfigBuilder(Function1<? super OkHttpClient.Builder, Unit> httpClientCreator, List<? extends Function0<? extends RequestCallback>> initRequestList, String externalDirPath, String imageCacheDirPath, int adjustValueOfSlowlyScroll, long slowlyScrollTimeout) {

        // The unchecked casts only narrow the wildcard parameter types to the field types; the
        // references are stored as given, with no copy.
        this.httpClientCreator = (Function1<OkHttpClient.Builder, Unit>) httpClientCreator;
        this.initRequestList = (List<Function0<RequestCallback>>) (List) initRequestList;
        this.externalDirPath = externalDirPath;
        this.imageCacheDirPath = imageCacheDirPath;
        this.adjustValueOfSlowlyScroll = adjustValueOfSlowlyScroll;
        this.slowlyScrollTimeout = slowlyScrollTimeout;
    }

    /**
     * Each set bit in mask replaces one argument: bit 1 nulls the creator, bit 2 nulls the list,
     * bit 16 uses 10 for the adjust value, bit 32 uses 2000L for the timeout. Both paths are
     * always passed through unchanged. For example, mask 48 keeps the creator, list and paths but
     * yields 10 and 2000L.
     */
    public ConfigBuilder(Function1 httpClientCreator, List initRequestList, String externalDirPath, String imageCacheDirPath, int adjustValueOfSlowlyScroll, long slowlyScrollTimeout, int mask, DefaultConstructorMarker marker) {
        this(0 != (mask & 1) ? null : httpClientCreator, 0 != (mask & 2) ? null : initRequestList, externalDirPath, imageCacheDirPath, 0 != (mask & 16) ? 10 : adjustValueOfSlowlyScroll, 0 != (mask & 32) ? 2000L : slowlyScrollTimeout);
    }

    public final int getAdjustValueOfSlowlyScroll() {
        return this.adjustValueOfSlowlyScroll;
    }

    public final String getExternalDirPath() {
        return this.externalDirPath;
    }

    public final Function1<OkHttpClient.Builder, Unit> getHttpClientCreator() {
        return this.httpClientCreator;
    }

    public final String getImageCacheDirPath() {
        return this.imageCacheDirPath;
    }

    public final List<Function0<RequestCallback>> getInitRequestList() {
        return this.initRequestList;
    }

    @Override
    public String toString() {
        return "ConfigBuilder(httpClientCreator=" + this.httpClientCreator + ", initRequestList=" + this.initRequestList + ", externalDirPath=" + this.externalDirPath + ", imageCacheDirPath=" + this.imageCacheDirPath + ", adjustValueOfSlowlyScroll=" + this.adjustValueOfSlowlyScroll + ", slowlyScrollTimeout=" + this.slowlyScrollTimeout + ")";
    }

    @Override
    public int hashCode() {
        // A null reference field contributes 0 instead of calling hashCode on it.
        int creatorHash = this.httpClientCreator != null ? this.httpClientCreator.hashCode() : 0;
        int listHash = this.initRequestList != null ? this.initRequestList.hashCode() : 0;
        int externalHash = this.externalDirPath != null ? this.externalDirPath.hashCode() : 0;
        int imageHash = this.imageCacheDirPath != null ? this.imageCacheDirPath.hashCode() : 0;
        int adjustValue = this.adjustValueOfSlowlyScroll;
        long timeout = this.slowlyScrollTimeout;
        // Fields are folded with the usual multiply-by-31 chain in declaration order; the long
        // timeout is reduced to an int by XOR-ing its high and low halves, so 2000L, whose high
        // half is 0, contributes 2000.
        return ((((creatorHash * 31 + listHash) * 31 + externalHash) * 31 + imageHash) * 31 + adjustValue) * 31 + (int) (timeout ^ timeout >>> 32);
    }

    @Override
    public boolean equals(Object object) {
        // Identity short-circuits to true; otherwise every field must match, with
        // Intrinsics.areEqual treating two nulls as equal for the four reference fields.
        if (this != object) {
            if (object instanceof ConfigBuilder) {
                ConfigBuilder configBuilder = (ConfigBuilder) object;
                if (Intrinsics.areEqual(this.httpClientCreator, configBuilder.httpClientCreator)) {
                    if (Intrinsics.areEqual(this.initRequestList, configBuilder.initRequestList)) {
                        if (Intrinsics.areEqual(this.externalDirPath, configBuilder.externalDirPath)) {
                            if (Intrinsics.areEqual(this.imageCacheDirPath, configBuilder.imageCacheDirPath)) {
                                boolean sameValue = this.adjustValueOfSlowlyScroll == configBuilder.adjustValueOfSlowlyScroll;
                                if (sameValue) {
                                    sameValue = this.slowlyScrollTimeout == configBuilder.slowlyScrollTimeout;
                                    if (sameValue) return true;
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }
}
