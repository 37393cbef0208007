package kotlinx.android.synthetic.main.general_status_page.view

import android.view.View
import com.garnoren.app.android.R
import com.garnoren.app.library.widgets.SwipeRecyclerView

val View.refreshView: SwipeRecyclerView get() = findViewById<SwipeRecyclerView>(R.id.refreshView)
