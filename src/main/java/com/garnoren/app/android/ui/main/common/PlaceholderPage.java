/*
 * A status page built with both superclass constructor arguments set to null.
 */
package com.garnoren.app.android.ui.main.common;

import app.android.status.page.StatusPage;

public final class PlaceholderPage extends StatusPage {
   protected PlaceholderPage() {
      super(null, null);
   }
}
