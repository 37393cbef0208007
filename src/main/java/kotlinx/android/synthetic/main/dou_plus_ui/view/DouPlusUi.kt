package kotlinx.android.synthetic.main.dou_plus_ui.view

import android.support.v4.view.ViewPager
import android.view.View
import android.widget.TextView
import com.garnoren.app.android.R
import com.garnoren.app.library.widgets.ViewHandler

val View.viewHandler: ViewHandler get() = findViewById<ViewHandler>(R.id.viewHandler)
val View.viewPager: ViewPager get() = findViewById<ViewPager>(R.id.viewPager)
val View.tiktokAccountBtn: TextView get() = findViewById<TextView>(R.id.tiktokAccountBtn)
val View.aliAccountBtn: TextView get() = findViewById<TextView>(R.id.aliAccountBtn)
val View.aliAuthBtn: TextView get() = findViewById<TextView>(R.id.aliAuthBtn)
val View.tiktokAuthBtn: TextView get() = findViewById<TextView>(R.id.tiktokAuthBtn)
