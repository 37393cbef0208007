/*
 * Reads the application's Resources on every access to give colors, dimensions, bitmaps, screen
 * metrics and dp/sp to pixel conversion. It also sets up an activity so its content is laid out
 * under the status bar, using API-specific paths.
 */
package app.ui.display

import android.app.Activity
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import app.config.AppCore
import app.config.ConfigBuilder
import app.library.ui.ComponentBase

class DisplayHelper(builder: ConfigBuilder) : ComponentBase(builder) {

    /**
     * `!!` throws NullPointerException if the application has no Resources.
     */
    val resources: Resources
        get() = AppCore.application.resources!!

    /**
     * The two-argument, theme-aware overload exists only from API 23. Older devices ignore
     * `theme`.
     */
    fun getColor2(id: Int, theme: Resources.Theme? = null): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return resources.getColor(id, theme)
        } else {
            return resources.getColor(id)
        }
    }

    val density: Float
        get() = resources.displayMetrics.density

    val scaledDensity: Float
        get() = resources.displayMetrics.scaledDensity

    val screenWidth: Int
        get() = resources.displayMetrics.widthPixels

    val screenHeight: Int
        get() = resources.displayMetrics.heightPixels

    /**
     * Adding 0.5 before truncation rounds to nearest: density 2.625 and 10dp give 26.75, so 26.
     */
    fun dpToPx(dp: Int): Int {
                return (density * dp + 0.5f).toInt()
    }
    /**
     * scaledDensity includes the user's font scale, e.g. 2.0 × 1.15 = 2.3; 14sp gives 32.7, so 32.
     */
    fun spToPx(sp: Int): Int {
        return (scaledDensity * sp + 0.5f).toInt()
    }

    fun setTranslucentStatus(activity: Activity, translucent: Boolean = false) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Turning off fitsSystemWindows on the root content view stops it padding itself below
            // the status bar. This only applies if content has been set.
            val contentFrameLayout = activity.findViewById(Window.ID_ANDROID_CONTENT) as ViewGroup
            if (contentFrameLayout.childCount > 0) {
                val parentView = contentFrameLayout.getChildAt(0) as View
                parentView.fitsSystemWindows = false
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.window.apply {

                val decorView = activity.window.decorView
                // The layout now extends behind the status bar, with stable insets. The assignment
                // overwrites any earlier UI visibility flags.
                val option = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
                decorView.systemUiVisibility = option
                // On API 23+ the flag switches the status bar icons to their dark variant
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Setting or clearing only the light-status-bar bit keeps the layout flags
                    // just applied.
                    decorView.systemUiVisibility =
                            if (translucent)
                                decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            else
                                decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()

                }
                // Without this flag the window ignores statusBarColor.
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = Color.TRANSPARENT
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            // Before Lollipop, the translucent-status flag is written back through `attributes` so
            // the window applies it.
            val winParams = activity.window.attributes
            val bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            winParams.flags = winParams.flags or bits
            activity.window.attributes = winParams
        }
    }

    /**
     * BitmapFactory returns null when the resource cannot be decoded.
     */
    fun decodeResource(id:Int):Bitmap?{
       return BitmapFactory.decodeResource(resources, id)
    }



    /**
     * The dimension is converted to pixels for the current display metrics.
     */
    fun getDimension2(id: Int): Float {
        return  resources.getDimension(id)
    }

    fun getStatusBarHeight(): Int {
        val resources = resources
        // getIdentifier returns 0 when the platform has no such dimen, so 0 is returned.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId)
        }
        return 0
    }
}
