package com.veldedor.joy.contract

import app.channel.UserDetail

/** The signed-in user as the screens, the player and billing see it (served through TheRouter). */
interface IUserContract {
    /** The user detail last fetched from the server, or null before the first fetch. */
    val userInfo: UserDetail?
    val userId: String
    val vipInfo: UserDetail.VipInfo?

    fun isVip(): Boolean
    fun isLoggedIn(): Boolean
    fun refreshUserInfo()
    fun handleDeeplink(url: String)
    fun onAdjustInit()
    fun updateUserParams(params: Map<String?, String?>)
    fun updateAdjustId(adId: String)
}
