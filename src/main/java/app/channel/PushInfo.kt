/*
 * Holds the url a push message carries; empty by default.
 */
package app.channel

import com.google.gson.annotations.SerializedName

data class PushInfo(@SerializedName("url") val url: String = "")
