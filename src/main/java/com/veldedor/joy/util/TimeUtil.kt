/*
 * Current time as text through DateFormatter's shared formatter.
 */
package com.veldedor.joy.util

import java.util.Date

object TimeUtil {
    fun formatNow(): String = DateFormatter.INSTANCE.formatter.format(Date())
}
