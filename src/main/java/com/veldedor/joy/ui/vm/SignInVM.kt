/*
 * A Hilt view model that runs the app's account and attribution network calls, each launched in
 * viewModelScope through BaseViewModel's request and observeData helpers. Results are written into
 * UserManager (token, login mode, user info) and RatePrefs (rate delay, feature config), or
 * broadcast as AppEventBus events for screens to observe. Push deeplinks are polled with a
 * main-looper Handler: fetchPushLink schedules retryRunnable, which calls fetchPushLink again,
 * until a usable URL arrives or the retry limit is reached. fetchToken is the synchronous path,
 * refreshing the token on the caller's thread or falling back to a guest login.
 */
package com.veldedor.joy.ui.vm

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import bean.DeeplinkData
import app.channel.AccountInfo
import com.bytedance.base.ext.android.AppContextHolder
import com.bytedance.base.ext.android.getGravity
import com.bytedance.base.ext.android.getXOffset
import com.bytedance.base.ext.android.getYOffset
import com.bytedance.base.ext.android.makeToast
import com.bytedance.base.ext.android.postDelayedOnMain
import com.bytedance.base.ext.android.content.observeData
import com.bytedance.base.ui.viewmodel.BaseViewModel
import com.veldedor.joy.R
import com.veldedor.joy.contract.IUserContract
import com.veldedor.joy.http.error.HttpException
import com.veldedor.joy.inject.ApiInject
import com.veldedor.joy.manager.UserManager
import com.veldedor.joy.model.AccountRepository
import com.veldedor.joy.model.PublicShareModel
import com.veldedor.joy.util.AppLinkUtil
import com.veldedor.joy.util.LogUtil
import com.veldedor.joy.util.ReportHelper
import com.veldedor.joy.util.ResHelper
import com.therouter.TheRouter
import dagger.hilt.android.lifecycle.HiltViewModel
import com.jeremyliao.liveeventbus.LiveEventBus as AppEventBus
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import prefs.DeepLinkChecker
import app.constants.RatePrefs

@HiltViewModel
class SignInVM @Inject constructor(
    private val publicShareModel: PublicShareModel,
    private val accountInfoModel: AccountRepository
) : BaseViewModel() {
    /**
     * Shared by every fetchPushLink run and read against maxRetryCount to stop polling.
     */
    private var retryCount = 0
    private val retryDelayMillis = 5000L
    private val maxRetryCount = 10
    /**
     * Retries are posted here, so each retried fetchPushLink call starts from the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * One fixed Runnable instance is needed so removeCallbacks in cancelRetry can find and drop
     * the queued retry.
     */
    private val retryRunnable = Runnable {
        fetchPushLink()
    }
    /**
     * Resolved on first use; callers use a safe call, so a missing IUserContract implementation
     * just skips deeplink handling.
     */
    private val userContract by lazy { TheRouter.get(IUserContract::class.java) }

    private fun showLoginToast(msg: String) {
        makeToast(
            AppContextHolder.getAppContext(),
            msg,
            Toast.LENGTH_SHORT,
            getGravity(),
            getXOffset(),
            getYOffset()
        ).show()
    }

    /**
     * The toast appears only while UserManager reports a pending notice, but the flag is cleared
     * either way, so one flag yields at most one toast.
     */
    private fun showPendingToast(msg: String) {
        if (UserManager.hasPendingNotice()) {
            postDelayedOnMain {
                showLoginToast(msg)
            }
        }
        UserManager.clearPendingNotice()
    }

    /**
     * normalLogin false marks a guest login, and needSync is always its inverse. The success event
     * fires only for a guest login that is not a sync: visitLogin and fetchToken's
     * empty-authorization path post it, while the refresh fallbacks pass syncRequest true and stay
     * silent.
     */
    private fun saveUserToken(userTokenData: AccountInfo?, normalLogin: Boolean = true, syncRequest: Boolean = false) {
        UserManager.setNormalLogin(normalLogin)
        UserManager.setNeedSync(!normalLogin)
        UserManager.setUserToken(userTokenData)
        if (!normalLogin && !syncRequest) {
            AppEventBus.get("visit_login_success", String::class.java).post("visit_login_success")
        }
    }

    private fun fetchPushLink() {
        viewModelScope.launch {
            val data = request {
                accountInfoModel.fetchPushOrNot()
            }
            observeData(data) {
                // Counts every delivered result, success or not, and is never reset. With a limit
                // of 10, fetchPushLink runs at most 10 times in the VM's lifetime: the first call
                // plus up to 9 retries, 5 s apart.
                retryCount++
                if (it != null && it.isNotEmpty()) {
                    // A non-empty list drops any queued retry, but if the first item's URL is
                    // empty the code falls through and may queue a new one below.
                    cancelRetry()
                    val item = it.first()
                    if (item.url.isNotEmpty()){
                        val uri: Uri = Uri.parse(item.url)
                        val scheme = uri.scheme
                        val host = uri.host
                        val uriString = uri.toString()
                        val relativePath = uriString.replace("$scheme://$host", "")
                        AppLinkUtil.schedulePendingDeeplink(DeeplinkData(relativePath))
                        cancelRetry()
                        return@observeData
                    }
                }
                // retryCount was already incremented, so the 10th delivered result gives 10 < 10
                // false and polling stops.
                if (retryCount < maxRetryCount) {
                    scheduleRetry()
                } else {
                    cancelRetry()
                }
            }
        }
    }

    /**
     * callBack gets false when the result is null or its isReportPurchase flag is false.
     */
    fun reportEvent(eventName: String, param: Map<String, Any>, callBack: (Boolean) -> Unit) {
        viewModelScope.launch {
            val data = request {
                accountInfoModel.canReportAd(eventName, param)
            }
            observeData(data) {
                callBack.invoke(it?.isReportPurchase ?: false)
            }
        }
    }

    fun fetchUserStatus() {
        viewModelScope.launch {
            val data = request {
                accountInfoModel.fetchActivatedConfig()
            }
            observeData(data) {
                if (it != null && it.isActive) {
                    // "active" is reported only when the config is active and its status equals 1.
                    if (it.status == 1) {
                        ReportHelper.instance.reportEvent("active")
                    }
                }
            }
        }
    }

    fun visitLogin() {
        viewModelScope.launch {
            // Failures are routed to onLoginError, which posts visit_login_failure; successes go
            // to onLoginSuccess.
            val data = request(onError = {
                onLoginError(it)
            }) {
                accountInfoModel.fetchAccountInfo()
            }
            observeData(data) {
                onLoginSuccess(it)
            }
        }
    }

    private fun onLoginSuccess(it: AccountInfo?) {
        // The delay is 0 ms if a pending URL exists now, else 1000 ms; pendingUrl is read again
        // inside the Runnable, so a URL stored during that second is still handled.
        mainHandler.postDelayed({
            if (DeepLinkChecker.pendingUrl.isNotEmpty()) {
                userContract?.handleDeeplink(DeepLinkChecker.pendingUrl)
            }
        }, if (DeepLinkChecker.pendingUrl.isNotEmpty()) 0L else 1000L)
        // Falls back to 2500 when the account info or its delay is null.
        RatePrefs.setDelay(it?.delay ?: 2500)
        LogUtil.log("logToFacebook report $it")
        // Guest login with syncRequest defaulted to false, so this posts visit_login_success.
        saveUserToken(it, false)
    }

    private fun onLoginError(it: Throwable) {
        LogUtil.log("visitLogin fail: ${it.message}")
        // Message order: the server message of a ResponseThrowable, else the exception message,
        // else the network_error string.
        val msg = if (it is HttpException.ResponseThrowable) {
            it.msg
        } else (it.message ?: ResHelper.getString(R.string.network_error))
        AppEventBus.get<String>("visit_login_failure").post(msg)
    }

    fun refreshUserInfo() {
        viewModelScope.launch {
            val data = request {
                accountInfoModel.fetchUserDetail()
            }
            observeData(data) {
                UserManager.setUserInfo(it)
                AppEventBus.get("refresh_user_info_success", String::class.java).post("refresh_user_info_success")
            }
        }
    }

    /**
     * Safe to call with nothing queued; removeCallbacks then does nothing.
     */
    fun cancelRetry() {
        mainHandler.removeCallbacks(retryRunnable)
    }

    fun scheduleRetry() {
        // Removing first keeps at most one retry queued, so repeated scheduling never stacks
        // polls.
        cancelRetry()
        mainHandler.postDelayed(retryRunnable, retryDelayMillis)
    }

    fun fetchAppLink(param: HashMap<String, String>) {
        viewModelScope.launch {
            val data = request {
                accountInfoModel.uploadAttribution(param)
            }
            observeData(data) {
                // Stored install data is uploaded again after every attribution result, not only
                // the first.
                if(RatePrefs.installData.isNotEmpty()){
                    reportInstall(RatePrefs.installData)
                }
                LogUtil.log("AppLinkUtil--->>> set user result: $it")
                val url = it?.url
                if (it != null && url != null && url.isNotEmpty()){
                    val uri: Uri = Uri.parse(url)
                    val scheme = uri.scheme
                    val host = uri.host
                    val uriString = uri.toString()
                    val relativePath = uriString.replace("$scheme://$host", "")
                    // The result object is mutated to carry the relative path and is then itself
                    // scheduled as the pending deeplink.
                    it.url = relativePath
                    AppLinkUtil.schedulePendingDeeplink(it)
                }
            }
        }
    }

    fun reportInstall(installData: String) {
        viewModelScope.launch {
            val data = request {
                accountInfoModel.uploadInstallData(installData)
            }
            // The response is ignored; the call is made only for its server-side effect.
            observeData(data) {
            }
        }
    }

    fun reportAdjust(adjustId: String) {
        viewModelScope.launch {
            val data = request {
                accountInfoModel.uploadAdId(adjustId)
            }
            // Same pattern: the ad id is uploaded and the reply is discarded.
            observeData(data) {
            }
        }
    }

    fun submitEventMap(param: Map<String, Any>) {
        viewModelScope.launch {
            val data = request {
                accountInfoModel.reportEvent(param)
            }
            // Fire-and-forget upload of the event map; nothing is read from the reply.
            observeData(data) {
            }
        }
    }

    // 同步获取token，非suspend；拿不到token时改用游客登录
    @Throws(IOException::class)
    fun fetchToken(authorization: String): String {
        // Empty authorization skips the refresh and goes straight to a guest login, returning its
        // token or "" if that fails.
        return if (authorization.isEmpty()) {
            showPendingToast("token is null, please login again")
            val response = accountInfoModel.fetchAccountInfoSync()
            val userTokenData = response?.data
            if (userTokenData != null) {
                saveUserToken(userTokenData, normalLogin = false, syncRequest = false)
            }
            userTokenData?.token ?: ""
        } else {
            val response = accountInfoModel.refreshAuthToken(authorization)
            // On TOKEN_EXPIRED the refresh is abandoned for a guest login marked as a sync, so no
            // success event is posted.
            if (response?.code == ApiInject.TOKEN_EXPIRED) {
                showPendingToast(response.msg)
                val accountResponse = accountInfoModel.fetchAccountInfoSync()
                val userTokenData = accountResponse?.data
                if (userTokenData != null) {
                    saveUserToken(userTokenData, normalLogin = false, syncRequest = true)
                }
                userTokenData?.token ?: ""
            } else {
                val token = response?.data
                // The refresh result is stored even when null, clearing the saved token until the
                // fallback below replaces it.
                UserManager.setUserToken(token)
                if (token == null) {
                    showPendingToast("token is null, please login again")
                    val accountResponse = accountInfoModel.fetchAccountInfoSync()
                    val userTokenData = accountResponse?.data
                    if (userTokenData != null) {
                        saveUserToken(userTokenData, normalLogin = false, syncRequest = true)
                    }
                    // When the refresh gave no token, the guest login's token is returned, as on -102.
                    return userTokenData?.token ?: ""
                }
                // A refreshed object without a token string still yields "".
                return token.token ?: ""
            }
        }
    }

    fun submitParams(param: Map<String, Any>) {
        viewModelScope.launch {
            val data = request {
                accountInfoModel.recordAppLaunch(param)
            }
            // Launch parameters are recorded server-side; the reply is unused.
            observeData(data) {
            }
        }
    }

    fun fetchIpAddress() {
        viewModelScope.launch {
            val data = request {
                accountInfoModel.fetchIpv6Address()
            }
            // The fetched address is not stored or returned by this method.
            observeData(data) {
            }
        }
    }

    fun fetchGlobalConfig() {
        viewModelScope.launch {
            val data = request {
                accountInfoModel.fetchAppGlobalConfig()
            }
            observeData(data) {
                // A null config leaves the previously saved feature config untouched.
                if (it != null) {
                    RatePrefs.saveFeatureConfig(it)
                    // This only ever enables automatic Facebook app event logging; a false flag
                    // does not turn it off.
                    if (it.androidEscalationSdk) {
                        com.facebook.FacebookSdk.setAutoLogAppEventsEnabled(true)
                    }
                }
            }
        }
    }
}
