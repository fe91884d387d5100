package imageloader

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Options of one image load.
 */
class LoadOptions {
    var isCircle = false
}

/**
 * Loads [url] into this view through Glide, cropped to a circle when [LoadOptions.isCircle] is set.
 */
fun ImageView.loadWithGlide(url: String, options: LoadOptions.() -> Unit = {}) {
    // Glide.with(view) ties the load to the view's host lifecycle.
    val request = Glide.with(this).load(url)
    // Each call applies the options to a new LoadOptions, so settings never carry over between
    // loads.
    if (LoadOptions().apply(options).isCircle) request.circleCrop().into(this) else request.into(this)
}
