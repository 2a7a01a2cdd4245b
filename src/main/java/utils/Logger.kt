/*
 * Lets code in the utils package call LogUtil under the name Logger.
 */
package utils

typealias Logger = com.veldedor.joy.util.LogUtil
