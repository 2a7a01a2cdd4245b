package constants

import android.content.Context
import com.bytedance.base.ext.android.AppContextHolder

/** The Adjust id ("adjust_prefs" file) and the home page's state in this process (set by the main screen). */
object AdjustPrefs {
    private fun prefs() = AppContextHolder.getAppContext().getSharedPreferences("adjust_prefs", Context.MODE_PRIVATE)
    @Volatile private var homeExists = false
    @Volatile private var homeVisible = false

    fun getAdjustId(): String = prefs().getString("adjust_id", "") ?: ""

    fun setAdjustId(adId: String) = prefs().edit().putString("adjust_id", adId).apply()

    fun isHomeExists() = homeExists

    fun setHomeExists(exists: Boolean) { homeExists = exists }

    fun isHomeVisible() = homeVisible

    fun setHomeVisible(visible: Boolean) { homeVisible = visible }
}
