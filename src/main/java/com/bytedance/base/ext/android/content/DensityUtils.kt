/*
 * Converts dp to whole pixels with the display density, rounding to the nearest pixel, and reads
 * the screen width in pixels.
 */
package com.bytedance.base.ext.android.content

import android.content.Context

object DensityUtils {
    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
