package com.bytedance.base.ext.android

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import java.util.concurrent.FutureTask

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import com.veldedor.joy.R

// ==================== Toast 配置存储 ====================

/**
 * Toast 配置存储（无外部依赖，纯内存存储）
 * 文件私有变量，通过下方的 Getters/Setters 访问
 */
private var layoutRes = 0
/**
 * These top-level values are shared by the whole process. The Defaults overloads read gravity and
 * offsets at call time, while the explicit-argument overloads ignore them. layoutRes is read by
 * every toast.
 */
@JvmField var xOffset = 0
@JvmField var yOffset = 0
/**
 * CENTER is the starting gravity until setGravity or setPosition changes it.
 */
@JvmField var gravity = Gravity.CENTER
// ==================== Toast 配置 Getters/Setters ====================
/**
 * 获取 xOffset（X轴偏移）
 */
fun getXOffset(): Int = xOffset
/**
 * 设置 xOffset（X轴偏移）
 */
fun setXOffset(newXOffset: Int) {
    xOffset = newXOffset
}

/**
 * 获取 yOffset（Y轴偏移）
 */
fun getYOffset(): Int = yOffset

/**
 * 设置 yOffset（Y轴偏移）
 */
fun setYOffset(newYOffset: Int) {
    yOffset = newYOffset
}
/**
 * 获取 gravity（重力方向）
 * 默认值：Gravity.CENTER
 */
fun getGravity(): Int = gravity

/**
 * 设置 gravity（重力方向）
 * 常用值：
 * - Gravity.TOP - Toast显示在顶部
 * - Gravity.BOTTOM - Toast显示在底部
 * - Gravity.CENTER - Toast显示在中间（默认）
 */
fun setGravity(newGravity: Int) {
    gravity = newGravity
}
/**
 * 获取 layoutRes（自定义 Toast 布局资源ID）
 * 默认值：0（使用 custom_toast_layout 布局）
 */
fun getLayoutRes(): Int = layoutRes

/**
 * 设置 layoutRes（自定义 Toast 布局资源ID）
 * 用于自定义 Toast 样式
 */
fun setLayoutRes(newLayoutRes: Int) {
    // Zero selects custom_toast_layout. Any other layout must contain a TextView with id tv_tip,
    // or building a toast throws.
    layoutRes = newLayoutRes
}
// ==================== 内部工具方法 ====================

/**
 * 获取 WindowManager
 *
 * @return WindowManager 实例
 */
fun Context.getWindowManager(): WindowManager {
    // getSystemService returns an untyped object, so the cast is needed. It throws if the service
    // is missing.
    return getSystemService(Context.WINDOW_SERVICE) as WindowManager
}

/**
 * 获取 LayoutInflater
 *
 * @return LayoutInflater 实例
 */
fun Context.getLayoutInflater(): LayoutInflater {
    return getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
}
/**
 * 创建 Toast 的内部方法（所有 Toast 显示方法的内部调用）
 *
 * @param text Toast 文本
 * @param duration Toast 显示时长
 * @param gravity 显示位置
 * @param xOffset X轴偏移量
 * @param yOffset Y轴偏移量
 * @return Toast 实例
 */
@PublishedApi
internal fun Context.makeToast(
    text: CharSequence,
    duration: Int,
    gravity: Int,
    xOffset: Int,
    yOffset: Int
): Toast {
    /*
    Looper.myLooper()：获取当前线程的消息循环（Looper）
    如果当前线程是主线程 Looper.myLooper() 返回的是 主线程的 Looper。
    如果在子线程调用，Looper.myLooper() 会返回 null（因为子线程默认没有Looper）。
    */
    // 防止 Toast 在非 UI 线程调用时崩溃
    if (Looper.myLooper() == null) {
        // A toast shows through the Looper of the thread that builds it, and a thread without one
        // would never loop it, so the main thread builds it; show may then be called from here.
        return FutureTask { makeToast(text, duration, gravity, xOffset, yOffset) }
            .also { Handler(Looper.getMainLooper()).post(it) }.get()
    }

    // 创建 Toast 实例
    val toast = Toast(this)

    // 设置 Toast 位置
    toast.setGravity(gravity, xOffset, yOffset)

    // 确定使用的布局资源ID
    // 如果设置了 layoutRes（非0），使用自定义布局；否则使用默认布局
    val resId = if (layoutRes != 0) layoutRes else R.layout.custom_toast_layout

    // 加载 Toast 布局
    val view = LayoutInflater.from(this).inflate(resId, null)

    // 获取布局中的文本控件
    val tvTip: TextView = view.findViewById(R.id.tv_tip)

    // 设置 Toast 视图
    toast.view = view

    // 设置 Toast 文本
    tvTip.text = text

    // 设置 Toast 显示时长
    toast.duration = duration

    // The toast is only built here; each caller decides when to call show.
    return toast
}

// ==================== 全局扩展方法（使用 Application Context） ====================

/**
 * 显示全局 Toast（资源ID版本，LENGTH_SHORT，带异常捕获）
 * 用法：showAppShortResSafe(R.string.message, Gravity.CENTER, 0, 0)
 * ✅ 便捷方法：使用 Application Context，不依赖 Activity/Fragment
 * ✅ 自动异常捕获：Application context 通常不会失败，但保留异常捕获作为兜底
 *
 * @param resId 字符串资源ID
 */
fun showAppShortResSafe(
    @StringRes resId: Int,
    gravity: Int,
    xOffset: Int,
    yOffset: Int
) {
    // The app context is fetched outside the try, so a failure there propagates. Only building and
    // showing the toast are guarded.
    val appContext = AppContextHolder.getAppContext()
    try {
        // Any Exception is swallowed with no log, including an invalid resource id or a layout
        // missing tv_tip.
        appContext.makeToastRes(resId, Toast.LENGTH_SHORT, gravity, xOffset, yOffset).show()
    } catch (e: Exception) {
        // 捕获异常，避免程序退出
        // Application context 通常不会失败，但保留作为兜底
    }
}
/**
 * 显示全局 Toast（资源ID版本，LENGTH_SHORT，带异常捕获）
 * 用法：showAppShortResSafeDefaults(R.string.message) // 使用默认配置
 * ✅ 便捷方法：使用 Application Context，不依赖 Activity/Fragment
 * ✅ 自动异常捕获：Application context 通常不会失败，但保留异常捕获作为兜底
 *
 * @param resId 字符串资源ID
 */
fun showAppShortResSafeDefaults(
    @StringRes resId: Int,
    gravity: Int = getGravity(),
    xOffset: Int = getXOffset(),
    yOffset: Int = getYOffset()
) {
    // Default arguments are evaluated at each call, so the latest gravity and offsets are used.
    val appContext = AppContextHolder.getAppContext()
    try {
        appContext.makeToastRes(resId, Toast.LENGTH_SHORT, gravity, xOffset, yOffset).show()
    } catch (e: Exception) {
        // 捕获异常，避免程序退出
        // Application context 通常不会失败，但保留作为兜底
    }
}
/**
 * 显示全局 Toast（文本版本，LENGTH_SHORT）
 * 用法：showAppShort("消息", Gravity.CENTER, 0, 0)
 * ✅ 便捷方法：使用 Application Context，不依赖 Activity/Fragment
 *
 * @param msg Toast 文本
 */
fun showAppShort(
    msg: CharSequence,
    gravity: Int,
    xOffset: Int,
    yOffset: Int
) {
    // Unlike the Safe variants, there is no catch here: layout or looper failures reach the
    // caller.
    AppContextHolder.getAppContext().makeToast(msg, Toast.LENGTH_SHORT, gravity, xOffset, yOffset).show()
}
/**
 * 显示全局 Toast（文本版本，LENGTH_SHORT）
 * 用法：showAppShortDefaults("消息") // 使用默认配置
 * ✅ 便捷方法：使用 Application Context，不依赖 Activity/Fragment
 *
 * @param msg Toast 文本
 */
fun showAppShortDefaults(
    msg: CharSequence,
    gravity: Int = getGravity(),
    xOffset: Int = getXOffset(),
    yOffset: Int = getYOffset()
) {
    AppContextHolder.getAppContext().makeToast(msg, Toast.LENGTH_SHORT, gravity, xOffset, yOffset).show()
}
/**
 * 显示全局 Toast（资源ID版本，LENGTH_LONG）
 * 用法：showAppLong(R.string.message, Gravity.CENTER, 0, 0)
 * ✅ 便捷方法：使用 Application Context，不依赖 Activity/Fragment
 *
 * @param resId 字符串资源ID
 */
fun showAppLong(
    @StringRes resId: Int,
    gravity: Int,
    xOffset: Int,
    yOffset: Int
) {
    // An Int argument resolves to this resource-id overload, and a CharSequence argument resolves
    // to the text overload below.
    AppContextHolder.getAppContext().makeToastRes(resId, Toast.LENGTH_LONG, gravity, xOffset, yOffset).show()
}
/**
 * 显示全局 Toast（资源ID版本，LENGTH_LONG）
 * 用法：showAppLongDefaults(R.string.message) // 使用默认配置
 * ✅ 便捷方法：使用 Application Context，不依赖 Activity/Fragment
 *
 * @param resId 字符串资源ID
 */
fun showAppLongDefaults(
    @StringRes resId: Int,
    gravity: Int = getGravity(),
    xOffset: Int = getXOffset(),
    yOffset: Int = getYOffset()
) {
    AppContextHolder.getAppContext().makeToastRes(resId, Toast.LENGTH_LONG, gravity, xOffset, yOffset).show()
}
/**
 * 显示全局 Toast（文本版本，LENGTH_LONG）
 * 用法：showAppLong("消息", Gravity.CENTER, 0, 0)
 * ✅ 便捷方法：使用 Application Context，不依赖 Activity/Fragment
 *
 * @param msg Toast 文本
 */
fun showAppLong(
    msg: CharSequence,
    gravity: Int,
    xOffset: Int,
    yOffset: Int
) {
    AppContextHolder.getAppContext().makeToast(msg, Toast.LENGTH_LONG, gravity, xOffset, yOffset).show()
}
/**
 * 显示全局 Toast（文本版本，LENGTH_LONG）
 * 用法：showAppLongDefaults("消息") // 使用默认配置
 * ✅ 便捷方法：使用 Application Context，不依赖 Activity/Fragment
 *
 * @param msg Toast 文本
 */
fun showAppLongDefaults(
    msg: CharSequence,
    gravity: Int = getGravity(),
    xOffset: Int = getXOffset(),
    yOffset: Int = getYOffset()
) {
    AppContextHolder.getAppContext().makeToast(msg, Toast.LENGTH_LONG, gravity, xOffset, yOffset).show()
}


// ==================== Context 扩展方法 ====================

/**
 * 显示 Context 的 Toast（资源ID版本，LENGTH_SHORT，带异常捕获）
 * 用法：context.showContextShortResSafe(R.string.message, Gravity.CENTER, 0, 0)
 * ✅ 便捷方法：适用于非 Activity/Fragment 的场景（如 Service、BroadcastReceiver 等）
 * ✅ 自动异常捕获：如果 context 无效等情况，会捕获异常避免程序崩溃
 *
 * @param resId 字符串资源ID
 */
fun Context.showContextShortResSafe(
    @StringRes resId: Int,
    gravity: Int,
    xOffset: Int,
    yOffset: Int
) {
    // Only building and showing are guarded; the receiver context itself is used as given.
    try {
        makeToastRes(resId, Toast.LENGTH_SHORT, gravity, xOffset, yOffset).show()
    } catch (e: Exception) {
        // 捕获异常，避免程序退出
        // 可能的原因：context 无效、Window 泄漏等
    }
}
/**
 * 显示 Context 的 Toast（文本版本，LENGTH_SHORT）
 * 用法：context.showContextShort("消息", Gravity.CENTER, 0, 0)
 * ✅ 便捷方法：适用于非 Activity/Fragment 的场景（如 Service、BroadcastReceiver 等）
 *
 * @param msg Toast 文本
 */
fun Context.showContextShort(
    msg: CharSequence,
    gravity: Int,
    xOffset: Int,
    yOffset: Int
) {
    // There is no exception handling here, so failures reach the caller.
    makeToast(msg, Toast.LENGTH_SHORT, gravity, xOffset, yOffset).show()
}
/**
 * 显示 Context 的 Toast（文本版本，LENGTH_SHORT）
 * 用法：context.showContextShortDefaults("消息") // 使用默认配置
 * ✅ 便捷方法：适用于非 Activity/Fragment 的场景（如 Service、BroadcastReceiver 等）
 *
 * @param msg Toast 文本
 */
fun Context.showContextShortDefaults(
    msg: CharSequence,
    gravity: Int = getGravity(),
    xOffset: Int = getXOffset(),
    yOffset: Int = getYOffset()
) {
    makeToast(msg, Toast.LENGTH_SHORT, gravity, xOffset, yOffset).show()
}
/**
 * 显示 Context 的 Toast（资源ID版本，LENGTH_LONG）
 * 用法：context.showContextLong(R.string.message, Gravity.CENTER, 0, 0)
 * ✅ 便捷方法：适用于非 Activity/Fragment 的场景（如 Service、BroadcastReceiver 等）
 *
 * @param resId 字符串资源ID
 */
fun Context.showContextLong(
    @StringRes resId: Int,
    gravity: Int,
    xOffset: Int,
    yOffset: Int
) {
    makeToastRes(resId, Toast.LENGTH_LONG, gravity, xOffset, yOffset).show()
}
/**
 * 显示 Context 的 Toast（资源ID版本，LENGTH_LONG）
 * 用法：context.showContextLongDefaults(R.string.message) // 使用默认配置
 * ✅ 便捷方法：适用于非 Activity/Fragment 的场景（如 Service、BroadcastReceiver 等）
 *
 * @param resId 字符串资源ID
 */
fun Context.showContextLongDefaults(
    @StringRes resId: Int,
    gravity: Int = getGravity(),
    xOffset: Int = getXOffset(),
    yOffset: Int = getYOffset()
) {
    makeToastRes(resId, Toast.LENGTH_LONG, gravity, xOffset, yOffset).show()
}
/**
 * 显示 Context 的 Toast（文本版本，LENGTH_LONG）
 * 用法：context.showContextLongDefaults("消息") // 使用默认配置
 * ✅ 便捷方法：适用于非 Activity/Fragment 的场景（如 Service、BroadcastReceiver 等）
 *
 * @param msg Toast 文本
 */
fun Context.showContextLongDefaults(
    msg: CharSequence,
    gravity: Int = getGravity(),
    xOffset: Int = getXOffset(),
    yOffset: Int = getYOffset()
) {
    makeToast(msg, Toast.LENGTH_LONG, gravity, xOffset, yOffset).show()
}

/**
 * This is the explicit-position counterpart to showContextLongDefaults, so the stored gravity and
 * offsets are ignored.
 */
fun Context.showContextLong(
    msg: CharSequence,
    gravity: Int ,
    xOffset: Int ,
    yOffset: Int
) {
    makeToast(msg, Toast.LENGTH_LONG, gravity, xOffset, yOffset).show()
}

// ==================== View 扩展方法 ====================

/**
 * 显示 View 的 Toast（资源ID版本，LENGTH_SHORT，带异常捕获）
 * 用法：view.showViewShortResSafeDefaults(R.string.message) // 使用默认配置
 * ✅ 便捷方法：适用于 View 场景，不依赖 Fragment
 * ✅ 自动异常捕获：如果 View 已销毁等异常情况，会捕获异常避免程序崩溃
 *
 * @param resId 字符串资源ID
 */
fun View.showViewShortResSafeDefaults(
    @StringRes resId: Int,
    gravity: Int = getGravity(),
    xOffset: Int = getXOffset(),
    yOffset: Int = getYOffset()
) {
    // this.context is read inside the try, so every failure after that point is swallowed
    // silently.
    try {
        this.context.makeToastRes(resId, Toast.LENGTH_SHORT, gravity, xOffset, yOffset).show()
    } catch (e: Exception) {
        // 捕获异常，避免程序退出
        // 可能的原因：View 已销毁、Window 泄漏等
    }
}
/**
 * 显示 View 的 Toast（资源ID版本，LENGTH_SHORT，带异常捕获）
 * 用法：view.showViewShortResSafe(R.string.message, Gravity.CENTER, 0, 0)
 * ✅ 便捷方法：适用于 View 场景，不依赖 Fragment
 * ✅ 自动异常捕获：如果 View 已销毁等异常情况，会捕获异常避免程序崩溃
 *
 * @param resId 字符串资源ID
 */
fun View.showViewShortResSafe(
    @StringRes resId: Int,
    gravity: Int,
    xOffset: Int,
    yOffset: Int
) {
    try {
        this.context.makeToastRes(resId, Toast.LENGTH_SHORT, gravity, xOffset, yOffset).show()
    } catch (e: Exception) {
        // 捕获异常，避免程序退出
        // 可能的原因：View 已销毁、Window 泄漏等
    }
}
/**
 * 显示 View 的 Toast（文本版本，LENGTH_SHORT）
 * 用法：view.showViewShort("消息", Gravity.CENTER, 0, 0)
 * ✅ 便捷方法：适用于 View 场景，不依赖 Fragment
 * ✅ 注意：使用 View 的 context 创建 Toast
 *
 * @param msg Toast 文本
 */
fun View.showViewShort(
    msg: CharSequence,
    gravity: Int,
    xOffset: Int,
    yOffset: Int
) {
    // The view's own context is used, and exceptions are not caught.
    this.context.makeToast(msg, Toast.LENGTH_SHORT, gravity, xOffset, yOffset).show()
}
/**
 * 显示 View 的 Toast（文本版本，LENGTH_SHORT）
 * 用法：view.showViewShortDefaults("消息") // 使用默认配置
 * ✅ 便捷方法：适用于 View 场景，不依赖 Fragment
 * ✅ 注意：使用 View 的 context 创建 Toast
 *
 * @param msg Toast 文本
 */
fun View.showViewShortDefaults(
    msg: CharSequence,
    gravity: Int = getGravity(),
    xOffset: Int = getXOffset(),
    yOffset: Int = getYOffset()
) {
    this.context.makeToast(msg, Toast.LENGTH_SHORT, gravity, xOffset, yOffset).show()
}
/**
 * 显示 View 的 Toast（资源ID版本，LENGTH_LONG）
 * 用法：view.showViewLong(R.string.message, Gravity.CENTER, 0, 0)
 * ✅ 便捷方法：适用于 View 场景，不依赖 Fragment
 *
 * @param resId 字符串资源ID
 */
fun View.showViewLong(
    @StringRes resId: Int,
    gravity: Int,
    xOffset: Int,
    yOffset: Int
) {
    this.context.makeToastRes(resId, Toast.LENGTH_LONG, gravity, xOffset, yOffset).show()
}
/**
 * 显示 View 的 Toast（资源ID版本，LENGTH_LONG）
 * 用法：view.showViewLongDefaults(R.string.message) // 使用默认配置
 * ✅ 便捷方法：适用于 View 场景，不依赖 Fragment
 *
 * @param resId 字符串资源ID
 */
fun View.showViewLongDefaults(
    @StringRes resId: Int,
    gravity: Int = getGravity(),
    xOffset: Int = getXOffset(),
    yOffset: Int = getYOffset()
) {
    this.context.makeToastRes(resId, Toast.LENGTH_LONG, gravity, xOffset, yOffset).show()
}
/**
 * 显示 View 的 Toast（文本版本，LENGTH_LONG）
 * 用法：view.showViewLongDefaults("消息") // 使用默认配置
 * ✅ 便捷方法：适用于 View 场景，不依赖 Fragment
 * ✅ 注意：使用 View 的 context 创建 Toast
 *
 * @param msg Toast 文本
 */
fun View.showViewLongDefaults(
    msg: CharSequence,
    gravity: Int = getGravity(),
    xOffset: Int = getXOffset(),
    yOffset: Int = getYOffset()
) {
    this.context.makeToast(msg, Toast.LENGTH_LONG, gravity, xOffset, yOffset).show()
}

/**
 * This is the explicit-position text overload, so stored defaults do not apply.
 */
fun View.showViewLong(
    msg: CharSequence,
    gravity: Int,
    xOffset:Int,
    yOffset: Int
) {
    this.context.makeToast(msg, Toast.LENGTH_LONG, gravity, xOffset, yOffset).show()
}

// ==================== Fragment 扩展方法 ====================

/**
 * 显示 Fragment 的 Toast（资源ID版本，LENGTH_LONG）
 * 用法：fragment.showFragmentLong(R.string.message, Gravity.CENTER, 0, 0)
 * ✅ Fragment 未附着时使用 Application Context
 *
 * @param resId 字符串资源ID
 */
fun Fragment.showFragmentLong(
    @StringRes resId: Int,
    gravity: Int,
    xOffset: Int,
    yOffset: Int
) {
    // A Fragment's context is null when it is not attached. The app context lets the toast still
    // be built after detach.
    val safeContext = context ?: AppContextHolder.getAppContext()
    safeContext.makeToastRes(resId, Toast.LENGTH_LONG, gravity, xOffset, yOffset).show()
}
/**
 * 显示 Fragment 的 Toast（资源ID版本，LENGTH_LONG）
 * 用法：fragment.showFragmentLongDefaults(R.string.message) // 使用默认配置
 * ✅ Fragment 未附着时使用 Application Context
 *
 * @param resId 字符串资源ID
 */
fun Fragment.showFragmentLongDefaults(
    @StringRes resId: Int,
    gravity: Int = getGravity(),
    xOffset: Int = getXOffset(),
    yOffset: Int = getYOffset()
) {
    val safeContext = context ?: AppContextHolder.getAppContext()
    safeContext.makeToastRes(resId, Toast.LENGTH_LONG, gravity, xOffset, yOffset).show()
}
/**
 * 显示 Fragment 的 Toast（文本版本，LENGTH_LONG）
 * 用法：fragment.showFragmentLongDefaults("消息") // 使用默认配置
 * ✅ Fragment 未附着时使用 Application Context
 *
 * @param msg Toast 文本
 */
fun Fragment.showFragmentLongDefaults(
    msg: CharSequence,
    gravity: Int = getGravity(),
    xOffset: Int = getXOffset(),
    yOffset: Int = getYOffset()
) {
    // The fallback happens before makeToast, so the toast is built even when the Fragment is
    // detached.
    val safeContext = context ?: AppContextHolder.getAppContext()
    val toast = safeContext.makeToast(msg, Toast.LENGTH_LONG, gravity, xOffset, yOffset)
    // 预留的 Fragment 挂载钩子（当前为空实现）
    attachFragment(this)
    // show is called after attachFragment, so any future hook logic runs before display.
    toast.show()
}

/**
 * 显示 Fragment 的 Toast（文本版本，LENGTH_LONG）
 * 用法：fragment.showFragmentLong("消息", Gravity.CENTER, 0, 0)
 * ✅ Fragment 未附着时使用 Application Context
 *
 * @param msg Toast 文本
 */
fun Fragment.showFragmentLong(
    msg: CharSequence,
    gravity: Int,
    xOffset: Int,
    yOffset: Int
) {
    val safeContext = context ?: AppContextHolder.getAppContext()
    val toast = safeContext.makeToast(msg, Toast.LENGTH_LONG, gravity, xOffset, yOffset)
    // 预留的 Fragment 挂载钩子（当前为空实现）
    attachFragment(this)
    toast.show()
}
/**
 * 显示 Fragment 的 Toast（文本版本，LENGTH_SHORT）
 * 用法：fragment.showFragmentShortDefaults("消息") // 使用默认配置
 * ✅ Fragment 未附着时使用 Application Context
 *
 * @param msg Toast 文本
 */
fun Fragment.showFragmentShortDefaults(
    msg: CharSequence,
    gravity: Int = getGravity(),
    xOffset: Int = getXOffset(),
    yOffset: Int = getYOffset()
) {
    val safeContext = context ?: AppContextHolder.getAppContext()
    val toast = safeContext.makeToast(msg, Toast.LENGTH_SHORT, gravity, xOffset, yOffset)
    // 预留的 Fragment 挂载钩子（当前为空实现）
    attachFragment(this)
    toast.show()
}
/**
 * 显示 Fragment 的 Toast（文本版本，LENGTH_SHORT）
 * 用法：fragment.showFragmentShort("消息", Gravity.CENTER, 0, 0)
 * ✅ Fragment 未附着时使用 Application Context
 *
 * @param msg Toast 文本
 */
fun Fragment.showFragmentShort(
    msg: CharSequence,
    gravity: Int,
    xOffset: Int,
    yOffset: Int
) {
    val safeContext = context ?: AppContextHolder.getAppContext()
    val toast = safeContext.makeToast(msg, Toast.LENGTH_SHORT, gravity, xOffset, yOffset)
    // 预留的 Fragment 挂载钩子（当前为空实现）
    attachFragment(this)
    toast.show()
}
/**
 * 显示 Fragment 的 Toast（资源ID版本，LENGTH_SHORT，带异常捕获）
 * 用法：fragment.showFragmentShortResSafeDefaults(R.string.message) // 使用默认配置
 * ✅ 直接 show 模式：适用于界面经常被销毁的场景（如 Activity/Fragment 等生命周期频繁变化的场景）
 * ✅ 自动异常捕获：当调用宿主对象已经销毁，会捕获异常避免程序崩溃
 *
 * @param resId 字符串资源ID
 */
fun Fragment.showFragmentShortResSafeDefaults(
    @StringRes resId: Int,
    gravity: Int = getGravity(),
    xOffset: Int = getXOffset(),
    yOffset: Int = getYOffset()
) {
    // The context is resolved outside the try, so only the resource lookup, inflation and show are
    // guarded.
    val safeContext = context ?: AppContextHolder.getAppContext()
    try {
        safeContext.makeToastRes(resId, Toast.LENGTH_SHORT, gravity, xOffset, yOffset).show()
    } catch (e: Exception) {
        // 捕获异常，避免程序退出（宿主对象已销毁等情况）
        // 可能的原因：Activity/Fragment 已销毁、Window 泄漏等
    }
}
/**
 * 显示 Fragment 的 Toast（资源ID版本，LENGTH_SHORT，带异常捕获）
 * 用法：fragment.showFragmentShortResSafe(R.string.message, Gravity.CENTER, 0, 0)
 * ✅ 直接 show 模式：适用于界面经常被销毁的场景（如 Activity/Fragment 等生命周期频繁变化的场景）
 * ✅ 自动异常捕获：当调用宿主对象已经销毁，会捕获异常避免程序崩溃
 *
 * @param resId 字符串资源ID
 */
fun Fragment.showFragmentShortResSafe(
    @StringRes resId: Int,
    gravity: Int,
    xOffset: Int,
    yOffset: Int
) {
    val safeContext = context ?: AppContextHolder.getAppContext()
    try {
        safeContext.makeToastRes(resId, Toast.LENGTH_SHORT, gravity, xOffset, yOffset).show()
    } catch (e: Exception) {
        // 捕获异常，避免程序退出（宿主对象已销毁等情况）
        // 可能的原因：Activity/Fragment 已销毁、Window 泄漏等
    }
}

/**
 * 安全获取 Fragment 的 context，如果为 null 则使用 Application Context
 *
 * @return 如果 fragment.context 为 null，返回 Application Context；否则返回 fragment.context
 */
fun Fragment.getSafeContext(): Context {
    // This returns the Fragment's context while it is attached, and the app context otherwise.
    return context ?: AppContextHolder.getAppContext()
}

/**
 * Fragment 挂载钩子，目前为空实现
 *
 * @param fragment 目标 Fragment
 */
@PublishedApi
internal fun attachFragment(fragment: Fragment) {
}

/**
 * getText keeps any styling spans in the string resource, which a plain String lookup would drop.
 */
internal fun Context.getResourceText(@StringRes resId: Int): CharSequence {
    return resources.getText(resId)
}


@PublishedApi
internal fun Context.makeToastRes(@StringRes resId: Int, duration: Int,gravity: Int,xOffset: Int,yOffset: Int): Toast {
    // An invalid resId throws here, before any toast exists. The Safe variants swallow that
    // exception.
    val text = getResourceText(resId)
    return makeToast(text, duration, gravity, xOffset, yOffset)
}

/**
 * 设置位置（Gravity，XOffset，YOffset）
 */
internal fun setPosition(gravity: Int, xOffset: Int, yOffset: Int) {
    // Only toasts built after this call see the new position; toasts already built keep their own.
    setGravity(gravity)
    setXOffset(xOffset)
    setYOffset(yOffset)
}
/**
 * 使用默认值设置位置（Gravity=CENTER, XOffset=0, YOffset=0）
 */
internal fun setPositionDefaults(gravity: Int = Gravity.CENTER, xOffset: Int = 0, yOffset: Int = 0) {
    // This resets position to its starting values but leaves layoutRes unchanged.
    setGravity(gravity)
    setXOffset(xOffset)
    setYOffset(yOffset)
}
/**
 * 设置自定义 Toast 布局
 */
internal fun setCustomLayoutRes(layoutResId: Int) {
    // The layout passed here must contain tv_tip, and passing zero restores the default layout.
    setLayoutRes(layoutResId)
}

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
