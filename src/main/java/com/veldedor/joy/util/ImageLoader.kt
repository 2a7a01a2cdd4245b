package com.veldedor.joy.util

import android.widget.ImageView
import coil.load
import coil.transform.RoundedCornersTransformation

object ImageLoader {
    fun loadImage(view: ImageView, url: String?, radius: Int = 0) {
        view.load(url) { if (radius > 0) transformations(RoundedCornersTransformation(radius.toFloat())) }
    }
}
