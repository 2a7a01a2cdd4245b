/*
 * AdParams is built through a mutable Builder whose setters each return the builder for chaining.
 * The AdParams constructor copies the builder's values once into read-only properties, so later
 * builder changes do not reach an existing AdParams. Defaults are an empty unit id, the
 * interstitial type and the TRADPLUS platform. The timeout is fixed at 5000 ms and has no setter.
 */
package adparams

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.admanger.config.AdPlatformType
import com.bytedance.admanger.config.AdType

/** What one ad needs: the screen, its unit id, type, platform and the container it shows in. */
class AdParams(builder: Builder) {
    val activity: AppCompatActivity? = builder.activity
    val adUnitId: String = builder.adUnitId
    val adType: AdType = builder.adType
    val container: ViewGroup? = builder.container
    val platform: AdPlatformType = builder.platform
    val timeout: Long = 5000L

    class Builder {
        var activity: AppCompatActivity? = null
        var adUnitId: String = ""
        var adType: AdType = AdType.interstitial
        var container: ViewGroup? = null
        var platform: AdPlatformType = AdPlatformType.TRADPLUS

        fun setActivity(activity: AppCompatActivity?) = apply { this.activity = activity }
        fun setAdUnitId(adUnitId: String) = apply { this.adUnitId = adUnitId }
        fun setAdType(adType: AdType) = apply { this.adType = adType }
        fun setContainer(container: ViewGroup?) = apply { this.container = container }
        fun setPlatform(platform: AdPlatformType) = apply { this.platform = platform }
    }
}
