package com.bytedance.base.ext.android

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import android.widget.Toast
import com.veldedor.joy.R

/**
 * The call form of Context.makeToast that takes the context first.
 */
fun makeToast(context: Context, text: CharSequence, duration: Int, gravity: Int, xOffset: Int, yOffset: Int): Toast =
    context.makeToast(text, duration, gravity, xOffset, yOffset)

/**
 * A short toast of this text on the application context, at the shared position.
 */
fun CharSequence.makeToast(): Toast =
    AppContextHolder.getAppContext().makeToast(this, Toast.LENGTH_SHORT, getGravity(), getXOffset(), getYOffset())

/**
 * Toasts at the shared position with their own text colour, background colour and start icon
 * (0 for none). The defaults match custom_toast_layout.
 */
object ToastExt {
    fun defaultTextColor(): Int = Color.WHITE

    fun defaultBackgroundColor(): Int = Color.BLACK

    fun defaultIconRes(): Int = 0

    fun makeToast(context: Context, text: CharSequence, duration: Int, textColor: Int, backgroundColor: Int, iconRes: Int): Toast {
        val toast = context.makeToast(text, duration, getGravity(), getXOffset(), getYOffset())
        toast.view?.setBackgroundColor(backgroundColor)
        toast.view?.findViewById<TextView>(R.id.tv_tip)?.apply {
            setTextColor(textColor)
            setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
        }
        return toast
    }
}
