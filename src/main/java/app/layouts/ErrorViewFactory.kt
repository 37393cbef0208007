/*
 * Inflates the first error layout into an unattached view for the container. A non-null retry
 * action is set as the root's click handler. With null, no click handler is set.
 */
package app.layouts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.view.setOnViewClick
import com.garnoren.app.android.R

private class ErrorViewFactory(retryAction: ((View) -> Unit)?) : (ViewGroup) -> View {

    private val retryAction = retryAction

    override fun invoke(container: ViewGroup): View {
        val layoutId = R.layout.view_error_1
        val result = LayoutInflater.from(container.context).inflate(layoutId, container, false)
        retryAction?.let { result.setOnViewClick(it) }
        return result
    }

}
