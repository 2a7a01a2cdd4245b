package com.bytedance.base.ext.android

import android.content.Context
import android.widget.Toast

/**
 * The call form of Context.makeToast that takes the context first. It has a file of its own, as
 * beside the extension it would have the same JVM signature.
 */
fun makeToast(context: Context, text: CharSequence, duration: Int, gravity: Int, xOffset: Int, yOffset: Int): Toast =
    context.makeToast(text, duration, gravity, xOffset, yOffset)
