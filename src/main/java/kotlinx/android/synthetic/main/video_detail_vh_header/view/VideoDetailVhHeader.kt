package kotlinx.android.synthetic.main.video_detail_vh_header.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.garnoren.app.android.R
import com.garnoren.app.android.widgets.ShapeContainer

// The views of layout video_detail_vh_header, looked up on the row view.
val View.picImg: ImageView get() = findViewById<ImageView>(R.id.picImg)
val View.avatarImg: ImageView get() = findViewById<ImageView>(R.id.avatarImg)
val View.titleTxt: TextView get() = findViewById<TextView>(R.id.titleTxt)
val View.subscribeBtn: TextView get() = findViewById<TextView>(R.id.subscribeBtn)
val View.playBtn: TextView get() = findViewById<TextView>(R.id.playBtn)
val View.commentCountTxt: TextView get() = findViewById<TextView>(R.id.commentCountTxt)
val View.forwardCountTxt: TextView get() = findViewById<TextView>(R.id.forwardCountTxt)
val View.aweCountTxt: TextView get() = findViewById<TextView>(R.id.aweCountTxt)
val View.playCountTxt: TextView get() = findViewById<TextView>(R.id.playCountTxt)
val View.aweRateTxt: TextView get() = findViewById<TextView>(R.id.aweRateTxt)
val View.checkVideoTipsTxt: TextView get() = findViewById<TextView>(R.id.checkVideoTipsTxt)
val View.publishTimeTxt: TextView get() = findViewById<TextView>(R.id.publishTimeTxt)
val View.durationTimeTxt: TextView get() = findViewById<TextView>(R.id.durationTimeTxt)
val View.anchorContainer: View get() = findViewById<View>(R.id.anchorContainer)
val View.nicknameTxt: TextView get() = findViewById<TextView>(R.id.nicknameTxt)
val View.goodContainer: View get() = findViewById<View>(R.id.goodContainer)
val View.goodTypeContainer: ShapeContainer get() = findViewById<ShapeContainer>(R.id.goodTypeContainer)
val View.goodTypeTxt: TextView get() = findViewById<TextView>(R.id.goodTypeTxt)
val View.goodTitleTxt: TextView get() = findViewById<TextView>(R.id.goodTitleTxt)
val View.detailBtn: TextView get() = findViewById<TextView>(R.id.detailBtn)
val View.checkBtn: TextView get() = findViewById<TextView>(R.id.checkBtn)
