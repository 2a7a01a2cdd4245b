/*
 * Sends a finished Google purchase to the server and completes it locally. submitCharge adds price
 * fields from the local database to the params map, calls recharge, then routes failures to
 * handleRechargeError and the observed result to handleRechargeResult. On that path the active
 * OrderResult is cancelled, the cached goods are marked expired, a register-report event is
 * posted, and the stored purchase token is deleted. Play is then told to consume or acknowledge
 * the purchase, and 1.5 s later success events and a user-info refresh follow. The same params map
 * is changed in place and must hold "productToken" as a String.
 */
package com.veldedor.joy.pay

import com.jeremyliao.liveeventbus.LiveEventBus as EventBusUtil
import channel.RechargeResult
import channel.ReportRegisterEvent

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.viewModelScope

import com.bytedance.base.ext.android.content.observeData
import com.bytedance.base.ui.viewmodel.BaseViewModel
import app.constants.RatePrefs
import com.veldedor.joy.contract.IUserContract
import com.veldedor.joy.db.FlickShortDatabaseManager
import com.veldedor.joy.model.PublicShareModel
import com.veldedor.joy.util.LogUtil
import com.therouter.TheRouter

import kotlinx.coroutines.launch

class GooglePayViewModel(
    private val commonModel: PublicShareModel
) : BaseViewModel() {

    /**
     * Resolved on first access only; lazy keeps a null result too, so a contract registered later
     * is not seen by this instance.
     */
    private val contractLazy: IUserContract? by lazy { createContract() }
    /**
     * Main-looper handler, so delayed notifications run on the main thread whatever thread posts
     * them.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    private fun createContract(): IUserContract? {
        val contract = TheRouter.get(IUserContract::class.java)
        if (contract == null) {
            LogUtil.e("IUserContract 获取失败，TheRouter未初始化或Service未注册")
        }
        return contract
    }

    private fun getContract(): IUserContract? = contractLazy

    /**
     * Deletes from the database first, then from GoogleBillingUtil's own record; the coroutine is
     * cancelled along with viewModelScope.
     */
    private fun deletePurchaseToken(token: String) {
        viewModelScope.launch {
            FlickShortDatabaseManager.getInstance().getPayPurchaseTokenDao().deleteByPurchaseToken(token)
            GoogleBillingUtil.removeToken(token)
        }
    }

    fun submitCharge(params: HashMap<String, Any>, orderResult: GoogleBillingUtil.OrderResult? = null) {
        viewModelScope.launch {
            val data = request(
                false,
                onError = { e -> handleRechargeError(orderResult, e) }
            ) {
                // An absent productId becomes the text "null" through toString() in the lookup
                // below.
                val productId = params["productId"]
                // 补充数据库中的价格信息，查询失败则忽略
                try {
                    val goodDetailBean = FlickShortDatabaseManager.getInstance().getGoodDetailDao()
                        .getProductPriceInfo(productId.toString())
                    // Overwrites any existing currencyCode and priceAmount; on any exception they
                    // are left as they were.
                    params["currencyCode"] = goodDetailBean.countryCode
                    params["priceAmount"] = goodDetailBean.price
                } catch (e: Exception) {
                }
                commonModel.recharge(params)
            }
            data.observeData { rechargeResult -> handleRechargeResult(orderResult, this@GooglePayViewModel, params, rechargeResult) }
        }
    }

    /**
     * The result is observed with an empty callback, so nothing here reacts to it.
     */
    fun loadOrderData(param: HashMap<String, Any>) {
        viewModelScope.launch {
            val data = request(false) {
                commonModel.requestOrderData(param)
            }
            data.observeData { }
        }
    }

    /**
     * Posts an empty string on CHARGE_SUCCESS and true on refresh_unlock_status, then refreshes
     * user info only if the contract resolved.
     */
    private fun notifyChargeSuccess(viewModel: GooglePayViewModel) {
        EventBusUtil.get<String>("CHARGE_SUCCESS").post("")
        EventBusUtil.get<Boolean>("refresh_unlock_status").post(true)
        val contract = viewModel.getContract()
        contract?.refreshUserInfo()
    }

    private fun handleRechargeResult(
        orderResult: GoogleBillingUtil.OrderResult?,
        viewModel: GooglePayViewModel,
        params: HashMap<String, Any>,
        rechargeResult: RechargeResult?
    ) {
        // Only an active OrderResult is cancelled; a null or inactive one is skipped.
        orderResult?.takeIf { it.isActive }?.onOrderCancelled()
        viewModel.mainHandler.postDelayed({ notifyChargeSuccess(viewModel) }, 1500)
        // The next getGoodDetail returns null until a fresh setGoodDetail.
        ChargeGoodCache.markExpired()
        EventBusUtil.get<ReportRegisterEvent>("report_register_event")
            .post(ReportRegisterEvent(rechargeResult?.eventParams ?: emptyMap(), rechargeResult?.extraParams ?: emptyMap()))
        // Throws if productToken is absent or not a String, which stops the consume or acknowledge
        // step below.
        viewModel.deletePurchaseToken(params["productToken"] as String)
        // The server has the purchase: Play is told, by consuming it when the config asks the
        // app to consume through the API, else by acknowledging it.
        GoogleBillingUtil.instance.consumeOrAcknowledge(params["productToken"] as String, !RatePrefs.getFeatureConfig().googlePayApiConsume)
    }

    /**
     * An exception without a message is passed on and logged as an empty string.
     */
    private fun handleRechargeError(orderResult: GoogleBillingUtil.OrderResult?, e: Throwable) {
        orderResult?.onOrderFailed(e.message ?: "")
        LogUtil.log(e.message ?: "")
    }
}
