package adutil

/** TradPlus reports eCPM as text; an absent or malformed value counts as 0. */
object AdFormat {
    fun formatEcpm(ecpm: String?): Double = ecpm?.toDoubleOrNull() ?: 0.0
}
