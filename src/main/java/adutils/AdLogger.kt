/*
 * The same LogUtil alias, declared again for the adutils package.
 */
package adutils

typealias AdLogger = com.veldedor.joy.util.LogUtil
