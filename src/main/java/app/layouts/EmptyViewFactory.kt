/*
 * Inflates the first empty-state layout, using the parent for context and layout params only,
 * leaving it unattached.
 */
package app.layouts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garnoren.app.android.R

private object EmptyViewFactory : (ViewGroup) -> View {

    override fun invoke(container: ViewGroup): View {
        val layoutId = R.layout.view_empty_1
        return LayoutInflater.from(container.context).inflate(layoutId, container, false)
    }

}
