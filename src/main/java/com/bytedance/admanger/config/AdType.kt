/*
 * Lists the six ad formats, from splash to mediaVideo.
 */
package com.bytedance.admanger.config

enum class AdType { splash, banner, interstitial, native_, reward, mediaVideo }
