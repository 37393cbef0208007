/*
 * Builds a permission prompt view, choosing between two layouts by the restricted flag and
 * returning it unattached. The layout's button opens a dialog through ShowDialogClickHandler,
 * which receives the inflated root.
 */
package app.layouts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.ids.ViewIds
import app.view.setOnViewClick
import com.garnoren.app.android.R

private class PermissionViewFactory(restricted: Boolean) : (ViewGroup) -> View {

    private val restricted = restricted

    override fun invoke(container: ViewGroup): View {
        // True selects the second permission layout, false the first.
        val layoutId = if (restricted) R.layout.view_permission_2 else R.layout.view_permission_1
        val result = LayoutInflater.from(container.context).inflate(layoutId, container, false)
        // The button is looked up by ViewIds.btn in whichever layout was inflated, so both
        // variants need that id.
        result.findViewById<TextView>(ViewIds.btn).setOnViewClick(
            ShowDialogClickHandler(result)
        )
        return result
    }

}
