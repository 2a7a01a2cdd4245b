package com.veldedor.joy.util

import android.content.Context
import android.os.Looper
import app.channel.UserDetail
import app.constants.RatePrefs
import com.therouter.TheRouter
import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor
import com.veldedor.joy.contract.IUserContract
import constants.AdjustPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

// A sandbox of its own: AppLinkUtil's once-per-process state would be used up by other tests' app start.
@Config(instrumentedPackages = ["com.veldedor.joy.util"])
@RunWith(RobolectricTestRunner::class)
class AppLinkUtilTest {
    private val sent = mutableListOf<Map<String?, String?>>()
    private val user = object : IUserContract {
        override val userInfo: UserDetail? = null
        override val userId = ""
        override val vipInfo: UserDetail.VipInfo? = null
        override fun isVip() = false
        override fun isLoggedIn() = true
        override fun refreshUserInfo() {}
        override fun handleDeeplink(url: String) {}
        override fun onAdjustInit() {}
        override fun updateUserParams(params: Map<String?, String?>) { sent += params }
        override fun updateAdjustId(adId: String) {}
    }

    @Test
    fun loginDelayStartsTheOneUserParamsSendAndLaterLinksAreDropped() {
        TheRouter.routerInject.addInterceptor(object : Interceptor {
            @Suppress("UNCHECKED_CAST")
            override fun <T> interception(clazz: Class<T>?, vararg params: Any?): T? = if (clazz == IUserContract::class.java) user as T else null
            override fun initFlowTask(context: Context, digraph: Digraph) {}
        })
        AdjustPrefs.setAdjustId("adid-1")
        RatePrefs.setDelay(4000)
        AppLinkUtil.scheduleDelaySetUser()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofMillis(3999))
        assertTrue(sent.isEmpty())
        looper.idleFor(Duration.ofMillis(1))
        AppLinkUtil.scheduleUserParams(AppLinkUtil.SOURCE_FACEBOOK, "https://fb.example/x")
        looper.idle()
        val key = RatePrefs.getUserKey()
        assertEquals(listOf(mapOf("KF3ZfE" to "0", "GgkRri" to "", "lijuO6" to "4", "Xf0CMc" to key, "upVTEq" to "adid-1")), sent)
    }
}
