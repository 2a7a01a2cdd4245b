package com.veldedor.joy.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The player's loading spinner: an indeterminate progress circle. */
class LoadingSpinnerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs) {
    init {
        isIndeterminate = true
    }
}
