/*
 * Holds login and billing feature switches that Gson reads from short JSON keys. Every switch is
 * mutable and stays false when its key is missing.
 */
package app.channel

import com.google.gson.annotations.SerializedName

data class AppFeatureConfig(
    @SerializedName("7r7KTV")
    var androidEscalationManual: Boolean = false,
    @SerializedName("RHNWf2")
    var androidEscalationSdk: Boolean = false,
    @SerializedName("OXomLy")
    var appleLoginShow: Boolean = false,
    @SerializedName("bnuUKi")
    var facebookLoginShow: Boolean = false,
    @SerializedName("xNdWQK")
    var googleLoginShow: Boolean = false,
    @SerializedName("XcG6Bo")
    var googlePayApiConsume: Boolean = false
)
