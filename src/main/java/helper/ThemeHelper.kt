package helper

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.ColorRes
import com.bytedance.base.ext.android.AppContextHolder

/**
 * The saved night mode (0 follows the system, 1 day, 2 night) in the "theme" SharedPreferences
 * file, and the theme's screen background (none set: null).
 */
class ThemeHelper private constructor() {
    fun nightMode(): Int = AppContextHolder.getAppContext().getSharedPreferences("theme", Context.MODE_PRIVATE).getInt("night_mode", 0)

    fun isNightMode(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    @ColorRes
    fun backgroundColorRes(): Int? = null

    companion object {
        val instance by lazy { ThemeHelper() }
    }
}
