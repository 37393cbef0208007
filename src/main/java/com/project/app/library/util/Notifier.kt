package com.project.app.library.util

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.config.AppCore

/**
 * Shows an event posted by a presenter to the user, as a short toast of its text.
 */
class Notifier {
    companion object {
        fun show(event: Any?) {
            if (event == null) return
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(AppCore.application, event.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
