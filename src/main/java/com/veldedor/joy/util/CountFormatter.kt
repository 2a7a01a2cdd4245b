package com.veldedor.joy.util

import java.util.Locale

/**
 * Counts for display: below 1000 as they are, then with one decimal and K or M (1234 -> "1.2K").
 * A null count shows as "0".
 */
object CountFormatter {
    fun format(count: Number?): String {
        val n = count?.toLong() ?: 0L
        return when {
            n >= 1_000_000 -> String.format(Locale.US, "%.1fM", n / 1_000_000.0)
            n >= 1_000 -> String.format(Locale.US, "%.1fK", n / 1_000.0)
            else -> n.toString()
        }
    }
}
