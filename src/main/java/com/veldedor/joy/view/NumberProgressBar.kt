package com.veldedor.joy.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The start-up screen's horizontal progress bar. */
class NumberProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal)
