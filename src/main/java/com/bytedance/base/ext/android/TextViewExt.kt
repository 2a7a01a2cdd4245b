package com.bytedance.base.ext.android

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.NumberKeyListener
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat

// ==================== 资源ID扩展方法（无动态代理） ====================

/**
 * 设置文本颜色（资源ID版本，无动态代理）
 *
 * 用法：
 * ```
 * textView.setTextColorRes(R.color.text_primary)
 * ```
 */
fun TextView.setTextColorRes(@ColorRes colorRes: Int) {
    this.setTextColor(ResourcesCompat.getColor(context.resources, colorRes, context.theme))
}

/**
 * 设置提示文本颜色（资源ID版本）
 */
fun TextView.setHintTextColorRes(@ColorRes colorRes: Int) {
    this.setHintTextColor(ResourcesCompat.getColor(context.resources, colorRes, context.theme))
}

// ==================== Compound Drawable 扩展方法（无动态代理） ====================

/**
 * 获取相对方向的复合 Drawable（RTL 支持，无动态代理）
 *
 * 用法：
 * ```
 * val (start, top, end, bottom) = textView.getRelativeDrawables()
 * textView.setStartDrawable(drawable)
 * ```
 *
 * @return 返回四个方向的 Drawable：[start, top, end, bottom]
 */
fun TextView.getRelativeDrawables(): Array<Drawable?> {
    // The returned array is always four entries in start, top, end, bottom order, which is what
    // lets callers destructure it as (start, top, end, bottom).
    return TextViewCompat.getCompoundDrawablesRelative(this)
}

/**
 * 设置相对方向的复合 Drawable（RTL 支持，无动态代理）
 *
 * 用法：
 * ```
 * textView.setRelativeDrawables(
 *     start = myDrawable,
 *     top = null,
 *     end = null,
 *     bottom = null
 * )
 * ```
 *
 * @param start 起始位置 Drawable（左侧或右侧，取决于 RTL 设置）
 * @param top 顶部 Drawable
 * @param end 结束位置 Drawable（右侧或左侧，取决于 RTL 设置）
 * @param bottom 底部 Drawable
 */
fun TextView.setRelativeDrawables(
    start: Drawable?,
    top: Drawable?,
    end: Drawable?,
    bottom: Drawable?
) {
    // Each drawable's bounds are set to its intrinsic size, and a null argument clears that side.
    TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this, start, top, end, bottom)
}

// ==================== 快捷方法：只设置起始/结束 Drawable（无动态代理） ====================

/**
 * 只设置起始位置的 Drawable（RTL 支持，无动态代理）
 *
 * 用法：
 * ```
 * textView.setStartDrawable(myDrawable)
 * ```
 */
fun TextView.setStartDrawable(drawableStart: Drawable) {
    // The current relative drawables are read first so top, end and bottom are passed back
    // unchanged and only the start side is replaced.
    val (_, top, end, bottom) = TextViewCompat.getCompoundDrawablesRelative(this)
    TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this, drawableStart, top, end, bottom)
}

/**
 * 只设置结束位置的 Drawable（RTL 支持，无动态代理）
 *
 * 用法：
 * ```
 * textView.setEndDrawable(myDrawable)
 * ```
 */
fun TextView.setEndDrawable(drawableEnd: Drawable) {
    // Same pattern as setStartDrawable: the other three sides are read back so only the end side
    // changes.
    val (start, top, _, bottom) = TextViewCompat.getCompoundDrawablesRelative(this)
    TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this, start, top, drawableEnd, bottom)
}

/**
 * 设置起始位置的 Drawable（资源ID版本）
 */
fun TextView.setStartDrawableRes(@DrawableRes drawableRes: Int) {
    val (_, top, end, bottom) = TextViewCompat.getCompoundDrawablesRelative(this)
    // The result type is nullable; if it is null, the start side is cleared rather than kept.
    val startDrawable = ResourcesCompat.getDrawable(context.resources, drawableRes, context.theme)
    TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this, startDrawable, top, end, bottom)
}

/**
 * 设置结束位置的 Drawable（资源ID版本）
 */
fun TextView.setEndDrawableRes(@DrawableRes drawableRes: Int) {
    val (start, top, _, bottom) = TextViewCompat.getCompoundDrawablesRelative(this)
    val endDrawable = ResourcesCompat.getDrawable(context.resources, drawableRes, context.theme)
    TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this, start, top, endDrawable, bottom)
}

// ==================== 输入过滤扩展方法（无动态代理） ====================

/**
 * 添加输入过滤器（InputFilter，无动态代理）【标准API】
 *
 * 用法：
 * ```
 * textView.addInputFilter(InputFilter.LengthFilter(10))
 * ```
 *
 * @param inputFilter InputFilter 实例（可使用系统提供的：LengthFilter, AllCaps 等，或自定义）
 */
fun TextView.addInputFilter(inputFilter: InputFilter) {
    // The filter array is rebuilt and reassigned rather than edited in place. Existing filters
    // stay first and the new one runs last. Adding the same filter twice puts it in the array
    // twice.
    val currentFilters = filters.toMutableList()
    currentFilters.add(inputFilter)
    filters = currentFilters.toTypedArray()
}

/**
 * 设置仅接受指定字符（DigitsKeyListener，无动态代理）【标准API】
 *
 * 用法：
 * ```
 * textView.setDigits("0123456789")
 * ```
 */
fun TextView.setDigits(digits: String) {
    // Assigning keyListener also updates the view's inputType from the listener, so the next line
    // reads the already updated value.
    keyListener = DigitsKeyListener.getInstance(digits)
    // The inputType set by the listener is kept when it is non-zero. Only a zero value falls back
    // to the plain text class. It is set raw, so the digits listener stays in place.
    setRawInputType(if (this.inputType != 0) this.inputType else android.text.InputType.TYPE_CLASS_TEXT)
}

/**
 * 设置接受的字符集合（无动态代理）【标准API】
 *
 * 用法：
 * ```
 * textView.setAcceptedChars(charArrayOf('A', 'B', 'C', '1', '2', '3'))
 * ```
 *
 * @param accept 接受的字符数组
 */
fun TextView.setAcceptedChars(accept: CharArray) {
    // The caller's array is returned as-is, not copied, so later edits to it change which
    // characters are accepted. An empty array rejects every typed character.
    keyListener = object : NumberKeyListener() {
        override fun getAcceptedChars(): CharArray = accept
        // This value is the input type the listener reports, and it becomes the view's inputType
        // when the listener is assigned.
        override fun getInputType(): Int = android.text.InputType.TYPE_CLASS_TEXT
    }
}

/**
 * 设置接受的字符集合（字符串版本，无动态代理）【标准API】
 *
 * 用法：
 * ```
 * textView.setAcceptedString("ABC123")
 * ```
 */
fun TextView.setAcceptedString(accept: String) {
    // Each call builds a fresh char array, so later changes to the string's source cannot affect
    // the listener.
    setAcceptedChars(accept.toCharArray())
}

// ==================== CompoundDrawable 着色扩展方法（无动态代理） ====================

/**
 * 设置复合 Drawable 着色（Compound Drawable Tint）
 *
 * 用法：
 * ```
 * textView.setCompoundDrawableTint(ColorStateList.valueOf(Color.BLUE))
 * ```
 *
 * 📝 设计说明：
 * - 普通调用：使用系统API
 */
fun TextView.setCompoundDrawableTint(colorStateList: ColorStateList?) {
    // Passing null removes any tint previously applied to the compound drawables.
    TextViewCompat.setCompoundDrawableTintList(this, colorStateList)
}

/**
 * 设置复合 Drawable 着色（Compound Drawable Tint，DSL 生成器版本）
 *
 * 用法：
 * ```
 * textView.applyCompoundDrawableTint {
 *     // 配置着色规则
 * }
 * ```
 *
 * @param block DSL 配置块，用于配置着色规则
 */
fun TextView.applyCompoundDrawableTint(block: TintColorBuilder.() -> Unit) {
    // The block runs to completion before build, so every rule it configures is included in the
    // resulting list.
    val builder = TintColorBuilder().apply(block)
    val csl = builder.build(context)
    TextViewCompat.setCompoundDrawableTintList(this, csl)
}

// ==================== 文本颜色扩展方法（无动态代理） ====================

/**
 * 应用文本颜色（DSL 风格，无动态代理）
 *
 * 用法：
 * ```
 * textView.applyTextColor {
 *     // 配置各状态的颜色
 * }
 * ```
 *
 * 📝 设计说明：
 * - 使用系统API: TextView.setTextColor(ColorStateList)
 * - 复用 TintColorBuilder: 统一的 DSL 构建器
 *
 * @param block DSL 配置块，用于构建 ColorStateList
 */
fun TextView.applyTextColor(block: TintColorBuilder.() -> Unit) {
    val builder = TintColorBuilder()
    builder.apply(block)
    val colorStateList = builder.build(context)
    // This sets a state-dependent ColorStateList, unlike setTextColorRes, which sets one fixed
    // color.
    this.setTextColor(colorStateList)
}

/**
 * 添加文本变化监听器（DSL 风格，无动态代理）【标准API】
 *
 * 用法：
 * ```
 * textView.addTextWatcher {
 *     // 配置 before/on/after 文本变化回调
 * }
 * ```
 *
 * @return 返回 TextWatcher 实例，用于后续移除监听器
 */
fun TextView.addTextWatcher(action: TextWatcherBuilder.() -> Unit): TextWatcher {
    val watcherBuilder = TextWatcherBuilder()
    watcherBuilder.action()
    // Each callback reads the builder's listener when it fires, and a listener that was never set
    // makes that callback a no-op.
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            watcherBuilder.beforeTextChangedListener?.invoke(s, start, count, after)
        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            watcherBuilder.onTextChangedListener?.invoke(s, start, before, count)
        }
        override fun afterTextChanged(s: Editable?) {
            watcherBuilder.afterTextChangedListener?.invoke(s)
        }
    }
    this.addTextChangedListener(watcher)
    // Keep the returned watcher to pass to removeTextChangedListener. Calling this twice registers
    // two independent watchers.
    return watcher
}
