/*
 * Two title bar styles; BaseBindActivity.getBarStyle defaults to LIGHT.
 */
package com.bytedance.base.ui

enum class SimpleBarStyle {
    LIGHT, DARK
}
