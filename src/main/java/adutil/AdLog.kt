/*
 * Shorter name for the app's LogUtil class within the adutil package.
 */
package adutil

typealias AdLog = com.veldedor.joy.util.LogUtil
