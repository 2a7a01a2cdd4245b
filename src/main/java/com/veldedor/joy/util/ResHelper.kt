/*
 * Small UI helpers: string lookup and formatting through the application context, the default
 * locale's language code, a 200 ms fade that leaves a hidden view GONE, and bold title text.
 */
package com.veldedor.joy.util

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.bytedance.base.ext.android.AppContextHolder
import java.util.Locale

object ResHelper {
    fun getString(@StringRes resId: Int): String = AppContextHolder.getAppContext().getString(resId)

    fun formatString(@StringRes resId: Int, vararg args: Any?): String = AppContextHolder.getAppContext().getString(resId, *args)

    fun getLanguage(): String = Locale.getDefault().language

    /**
     * Fades the view in or out over 200 ms; it is GONE once hidden.
     */
    fun animateVisibility(view: View, show: Boolean) {
        // Cancelling first drops a running fade-out, so its end action cannot set GONE after a
        // fade-in has started.
        view.animate().cancel()
        if (show) {
            view.visibility = View.VISIBLE
            view.animate().alpha(1f).setDuration(200).start()
        } else {
            view.animate().alpha(0f).setDuration(200).withEndAction { view.visibility = View.GONE }.start()
        }
    }

    fun applyTitleStyle(textView: TextView) {
        textView.setTypeface(textView.typeface, Typeface.BOLD)
    }
}
