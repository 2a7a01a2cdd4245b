package app.constants

import android.content.Context
import app.channel.AppFeatureConfig
import com.bytedance.base.ext.android.AppContextHolder
import com.google.gson.Gson
import com.veldedor.joy.util.AppUtils

/** Rating flags, the login's start-up delay, install data and the feature config ("rate_prefs" file). */
object RatePrefs {
    private fun prefs() = AppContextHolder.getAppContext().getSharedPreferences("rate_prefs", Context.MODE_PRIVATE)

    /** The key the attribution is bound to: this install's device id. */
    fun getUserKey(): String? = AppUtils.getDeviceUuid(AppContextHolder.getAppContext())

    /** The start-up delay in ms from the login answer; AppLinkUtil's first user-params send waits this long. */
    fun setDelay(delay: Int) = prefs().edit().putInt("delay", delay).apply()

    fun getDelayMillis(): Long = prefs().getInt("delay", 2500).toLong()

    var installData: String
        get() = prefs().getString("install_data", "") ?: ""
        set(value) = prefs().edit().putString("install_data", value).apply()

    fun saveFeatureConfig(config: AppFeatureConfig) = prefs().edit().putString("feature_config", Gson().toJson(config)).apply()

    fun getFeatureConfig(): AppFeatureConfig =
        prefs().getString("feature_config", null)?.let { Gson().fromJson(it, AppFeatureConfig::class.java) } ?: AppFeatureConfig()

    fun setRated(rated: Boolean) = prefs().edit().putBoolean("rated", rated).apply()

    fun setRateShown(shown: Boolean) = prefs().edit().putBoolean("rate_shown", shown).apply()

    fun shouldHideDeviceId(): Boolean = prefs().getBoolean("hide_device_id", false)
}
