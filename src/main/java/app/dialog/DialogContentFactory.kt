/*
 * Inflates the remind-dialog content layout for a given container, using its layout params without
 * attaching it.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garnoren.app.android.R

internal object DialogContentFactory : (ViewGroup) -> View {
    override fun invoke(container: ViewGroup): View =
        LayoutInflater.from(container.context)
            .inflate(R.layout.general_remind_dialog_content, container, false)
}
