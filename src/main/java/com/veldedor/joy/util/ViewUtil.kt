/*
 * Shows a view or removes it from layout with GONE.
 */
package com.veldedor.joy.util

import android.view.View

object ViewUtil {
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
