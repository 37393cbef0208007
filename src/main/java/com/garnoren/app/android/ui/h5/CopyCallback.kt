/*
 * When invoked as a no-argument function, copies its text to the system clipboard as an unlabeled
 * plain-text clip.
 */
package com.garnoren.app.android.ui.h5

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.config.AppCore

internal class CopyCallback(val text: String) : Function0<Unit> {
    override fun invoke() {
        val context = AppCore.application
        // Any failure here is caught and ignored, so callers get no error.
        try {
            val cm =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(null as String?, text)
            cm.setPrimaryClip(clip)
        } catch (e: Exception) {
        }
    }
}
