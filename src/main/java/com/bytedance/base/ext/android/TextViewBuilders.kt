/*
 * Holds what TextView DSL blocks configure: colour rules and optional text-change callbacks.
 */
package com.bytedance.base.ext.android

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import androidx.core.content.ContextCompat

/**
 * Colour rules for a ColorStateList: state sets to colour resources, matched in insertion order.
 */
class TintColorBuilder {
    /**
     * IntArray keys compare by identity, so two equal state arrays make two separate entries.
     */
    val colors = LinkedHashMap<IntArray, Int>()

    /**
     * An empty map yields null; each colour resource resolves against the given context.
     */
    fun build(context: Context): ColorStateList? = if (colors.isEmpty()) null else
        ColorStateList(colors.keys.toTypedArray(), colors.values.map { ContextCompat.getColor(context, it) }.toIntArray())
}

class TextWatcherBuilder {
    var beforeTextChangedListener: ((CharSequence?, Int, Int, Int) -> Unit)? = null
    var onTextChangedListener: ((CharSequence?, Int, Int, Int) -> Unit)? = null
    var afterTextChangedListener: ((Editable?) -> Unit)? = null
}
