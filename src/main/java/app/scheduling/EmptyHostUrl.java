/*
 * Url with an empty path whose prefixHost ignores the host, so the URL given at construction stays
 * as it is.
 */
package app.scheduling;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyHostUrl extends Url {
  public EmptyHostUrl(String url) {
    super("", url);
  }

  @Override
  public void prefixHost(String host) {
    Intrinsics.checkParameterIsNotNull(host, "host");
  }
}
