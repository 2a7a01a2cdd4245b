package config

import android.content.Context
import com.bytedance.base.ext.android.AppContextHolder
import com.bytedance.playerkit.player.player.source.Subtitle
import com.google.gson.Gson
import com.veldedor.joy.util.KeyValueStore

/**
 * Player preferences in the "app_prefs" SharedPreferences file. The saved subtitle is the Gson
 * copy under KeyValueStore's "current_select_subtitle", the key VideoPlayEntryVM also uses.
 */
object AppPrefs {
    private fun prefs() = AppContextHolder.getAppContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    var savedSubtitle: Subtitle?
        get() = KeyValueStore.getString("current_select_subtitle")?.let { Gson().fromJson(it, Subtitle::class.java) }
        set(value) = KeyValueStore.putString("current_select_subtitle", Gson().toJson(value))

    var shouldShowCharge: Boolean
        get() = prefs().getBoolean("should_show_charge", false)
        set(value) = prefs().edit().putBoolean("should_show_charge", value).apply()

    // Finished episodes in one player session before the charge prompt is due.
    val completeEpisodeCount: Int
        get() = prefs().getInt("complete_episode_count", 3)

    var adCounter: Int
        get() = prefs().getInt("ad_counter", 0)
        set(value) = prefs().edit().putInt("ad_counter", value).apply()

    var lastAdShowTime: Long
        get() = prefs().getLong("last_ad_show_time", 0L)
        set(value) = prefs().edit().putLong("last_ad_show_time", value).apply()

    // The signed-in user: the login answer (token) and the last user detail, as JSON.
    var userToken: String?
        get() = prefs().getString("user_token", null)
        set(value) = prefs().edit().putString("user_token", value).apply()

    var userInfo: String?
        get() = prefs().getString("user_info", null)
        set(value) = prefs().edit().putString("user_info", value).apply()

    var normalLogin: Boolean
        get() = prefs().getBoolean("normal_login", false)
        set(value) = prefs().edit().putBoolean("normal_login", value).apply()

    var needSync: Boolean
        get() = prefs().getBoolean("need_sync", false)
        set(value) = prefs().edit().putBoolean("need_sync", value).apply()

    var privacyAgreed: Boolean
        get() = prefs().getBoolean("privacy_agreed", false)
        set(value) = prefs().edit().putBoolean("privacy_agreed", value).apply()
}
