package widgets

/**
 * Milliseconds as MM:SS (minutes are not wrapped at an hour; 0 or less gives "00:00").
 */
object TimeFormatter {
    fun format(ms: Int): String = if (ms <= 0) "00:00" else "%02d:%02d".format(ms / 60000, ms / 1000 % 60)
}
