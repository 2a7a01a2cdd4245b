package com.veldedor.joy.manager

import app.channel.AccountInfo
import app.channel.UserDetail
import bean.DeeplinkData
import com.bytedance.base.ext.android.AppContextHolder
import com.google.gson.Gson
import com.veldedor.joy.contract.IUserContract
import com.veldedor.joy.inject.TokenSource
import com.veldedor.joy.ui.vm.SignInVM
import com.veldedor.joy.util.AppLinkUtil
import com.veldedor.joy.util.AppUtils
import com.veldedor.joy.util.LogUtil
import config.AppPrefs
import javax.inject.Provider
import prefs.DeepLinkChecker

/**
 * The signed-in user: token and user detail kept in [AppPrefs], VIP state from the server's user
 * detail. It is the app's [IUserContract] (through TheRouter) and the HTTP layer's [TokenSource].
 */
object UserManager : IUserContract, TokenSource {
    private val gson = Gson()
    private var pendingNotice = true

    /** The application's sign-in view model (made on first use): the account calls and the token refresh go through it. */
    lateinit var signInProvider: Provider<SignInVM>
    val signIn: SignInVM get() = signInProvider.get()

    fun setUserToken(token: AccountInfo?) {
        AppPrefs.userToken = token?.let { gson.toJson(it) }
    }

    fun getUserToken(): AccountInfo? = AppPrefs.userToken?.let { gson.fromJson(it, AccountInfo::class.java) }

    fun setUserInfo(info: UserDetail?) {
        AppPrefs.userInfo = info?.let { gson.toJson(it) }
    }

    fun setNormalLogin(normal: Boolean) {
        AppPrefs.normalLogin = normal
    }

    fun setNeedSync(needSync: Boolean) {
        AppPrefs.needSync = needSync
    }

    /** One "please login again" notice per process. */
    fun hasPendingNotice(): Boolean = pendingNotice

    fun clearPendingNotice() {
        pendingNotice = false
    }

    override val userInfo: UserDetail?
        get() = AppPrefs.userInfo?.let { gson.fromJson(it, UserDetail::class.java) }

    override val userId: String
        get() = userInfo?.userId ?: getUserToken()?.userId ?: ""

    override val vipInfo: UserDetail.VipInfo?
        get() = userInfo?.vipInfo

    override fun isVip(): Boolean = vipInfo?.isVip == true

    override fun isLoggedIn(): Boolean = token().isNotEmpty()

    override fun refreshUserInfo() = signIn.refreshUserInfo()

    // Opened once the home page shows (AppLinkUtil); the kept link is used up.
    override fun handleDeeplink(url: String) {
        DeepLinkChecker.pendingUrl = ""
        AppLinkUtil.schedulePendingDeeplink(DeeplinkData(url))
    }

    override fun onAdjustInit() {
        LogUtil.log("adjust initialised")
    }

    override fun updateUserParams(params: Map<String?, String?>) {
        val body = HashMap<String, String>()
        params.forEach { (k, v) -> if (k != null) body[k] = v ?: "" }
        signIn.fetchAppLink(body)
    }

    override fun updateAdjustId(adId: String) = signIn.reportAdjust(adId)

    override fun token(): String = getUserToken()?.token ?: ""

    override fun headers(): Map<String, String> {
        val context = AppContextHolder.getAppContext()
        return mapOf(
            "app" to context.packageName,
            "platform" to "android",
            "version" to AppUtils.getVersionName(),
            "device-uuid" to AppUtils.getDeviceUuid(context)
        )
    }

    override fun refresh(expired: String): String = signIn.fetchToken(expired)
}
