package com.bytedance.ad.tradplus

/** Takes an offline waterfall config used when TradPlus cannot fetch one. */
interface DefaultConfigSetter {
    fun setDefaultConfig(resContent: String)
}
