/*
 * Wraps the Google Play Billing client as a single shared instance that connects, looks up product
 * prices, starts purchases and settles the purchase tokens that come back. A purchase runs
 * purchase → ensureBillingReady → startPurchaseAfterConnect → startPurchaseFlow, which queries
 * product details, stores the price and calls launchBillingFlow. The result arrives in
 * purchasesListener, which forwards it to the purchase and consume listeners that
 * purchaseWithLifecycle installs. Failures go through handleBillingResult, which retries retryable
 * codes once, and ITEM_ALREADY_OWNED leads to restorePurchases, which re-queries owned purchases
 * and sends them to the pay service. State such as currentItem, pendingRetry, prices and listeners
 * is shared across these callbacks without locking.
 */
package com.veldedor.joy.pay

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.bytedance.base.ext.android.AppContextHolder
import com.bytedance.base.ext.android.getGravity
import com.bytedance.base.ext.android.getXOffset
import com.bytedance.base.ext.android.getYOffset
import com.bytedance.base.ext.android.makeToast
import com.veldedor.joy.R
import com.veldedor.joy.app.FlickShortApp
import com.veldedor.joy.contract.IUserContract
import com.veldedor.joy.db.FlickShortDatabaseManager
import com.veldedor.joy.db.entity.PayPurchaseInfo
import com.veldedor.joy.db.entity.ProductPriceInfo
import com.veldedor.joy.util.ActivityStackManager
import com.veldedor.joy.util.KeyValueStore
import com.veldedor.joy.util.LogUtil
import com.veldedor.joy.util.NetObserver
import com.veldedor.joy.util.ResHelper
import com.therouter.TheRouter
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The constructor is private, so instance is the only way in, and init builds the billing client
 * before any method can use billingClient.
 */
class GoogleBillingUtil private constructor() {

    /**
     * Every use goes through ?. so while this is null each billing call is skipped without a
     * callback.
     */
    private var billingClient: BillingClient? = null

    // 回调接口
    private var purchaseListener: OnPurchaseFinishedListener? = null
    /**
     * Each purchaseWithLifecycle call replaces this, so only the most recent purchase's listener
     * gets token, acknowledge and consume callbacks.
     */
    private var consumeListener: OnConsumeResponseListener? = null
    private val tag = GoogleBillingUtil::class.java.simpleName

    /**
     * purchase clears this, and retryPurchase and every non-OK purchase update set it; while it is
     * true, update failures are passed on with retryCount 1 (so they are not retried) and
     * ITEM_ALREADY_OWNED no longer triggers restorePurchases.
     */
    private var pendingRetry: Boolean = false
    /**
     * Written by purchasesListener with the first purchase of the latest successful update.
     */
    private var lastPurchase: Purchase? = null

    /**
     * In onPurchaseFail, source names the step that failed, scene tags the flow that started it,
     * message comes from errorMessage(responseCode), and errorMessage carries the BillingResult
     * text.
     */
    interface OnPurchaseFinishedListener {
        fun onPurchaseFail(
            responseCode: Int,
            message: String?,
            source: String,
            scene: String,
            errorMessage: String
        )

        fun onPurchaseSuccess(purchase: Purchase)
    }

    /**
     * onPurchaseTokenReceived fires for every OK update that carries purchases, before the success
     * or pending handling, so listeners can store the token first.
     */
    interface OnConsumeResponseListener {
        fun onPurchaseTokenReceived(purchaseToken: String)

        fun onConsumeFail(responseCode: Int, message: String?)
        fun onConsumeSuccess(purchaseToken: String)
    }

    /**
     * onQueryFail also covers a client that could not be made ready and a query that returned no
     * purchases.
     */
    interface MyPurchaseResponseListener {
        // 查询成功，返回购买记录列表
        fun onQuerySuccess(purchaseHistoryRecords: List<Purchase>?)

        // 查询失败
        fun onQueryFail()
    }

    /**
     * lastItemBeans holds the list of the last price request and pricedItems its result;
     * queryPriceForItems reuses pricedItems without a query when the new list equals lastItemBeans
     * element by element.
     */
    private var lastItemBeans: MutableList<ItemBean> = ArrayList()
    private var pricedItems: MutableList<ItemBean> = ArrayList()
    /**
     * purchaseInProgress together with lastPurchaseTime forms the five-second double-tap guard in
     * purchaseWithLifecycle.
     */
    private var purchaseInProgress = false
    private var lastPurchaseTime: Long = 0
    /**
     * goodPrice is a micros amount kept as text, so 1.99 is stored as "1990000"; "0" means no
     * price was found and blocks the database write in startPurchaseFlow.
     */
    private var goodPrice: String = "0"
    private var currencyCode: String = "USD"
    private var productIds: List<String> = emptyList()

    /**
     * Pending purchases are enabled so that PENDING states reach the PENDING branch of
     * purchasesListener.
     */
    private fun initBillingClient() {

        billingClient = BillingClient.newBuilder(FlickShortApp.getInstance())
            .setListener(purchasesListener)
            .enablePendingPurchases()
            .build()
    }

    // 启动购买流程
    private fun startPurchaseFlow(
        productId: String?,
        productType: String?,
        retryCount: Int = 0,
        scene: String
    ) {
        // Missing id or type ends the purchase silently, with no listener callback.
        if (productId.isNullOrEmpty() || productType.isNullOrEmpty()) {
            return
        }
        // With no network, the user gets a toast and the flow stops before the billing client is
        // touched.
        if (!NetObserver.isConnected()) {
            val content = ResHelper.getString(R.string.network_error)
            makeToast(
                AppContextHolder.getAppContext(),
                content,
                Toast.LENGTH_SHORT,
                getGravity(),
                getXOffset(),
                getYOffset()
            ).show()
            return
        }
        // 检查连接状态
        if (billingClient?.isReady != true) {
            return
        }

        // 检查功能支持
        val featureResult = billingClient?.isFeatureSupported("fff")
        // If the feature check is not OK, the purchase stops with no callback.
        if (featureResult?.responseCode != BillingResponseCode.OK) {
            return
        }

        // 构建查询参数
        val productList = listOf<QueryProductDetailsParams.Product>(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId.toString())
                .setProductType(productType)
                .build()
        )

        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()

        // 发起查询
        billingClient?.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
            Log.i("billing.flow", "queryProductDetailsAsync___" + billingResult + "____" + productDetailsList.isNotEmpty())
            when {
                billingResult.responseCode == BillingResponseCode.OK && productDetailsList.isNotEmpty() -> {
                    // first throws NoSuchElementException when no returned detail has the
                    // requested productId.
                    val productDetails =
                        productDetailsList.first { it.productId == productId }
                    // One-time offers give the price first; for subscriptions, the first pricing
                    // phase of the first offer then overwrites it, and that offer's token is kept
                    // for the flow parameters.
                    productDetails.oneTimePurchaseOfferDetails?.let {
                        currencyCode =  it.priceCurrencyCode.toString()
                        goodPrice = it.priceAmountMicros.toString()
                    }
                    var offerToken = ""
                    productDetails.subscriptionOfferDetails?.let {
                        if (it.isNotEmpty()) {
                            offerToken = it[0].offerToken
                            if (it[0].pricingPhases.pricingPhaseList.isNotEmpty()) {
                                currencyCode = it[0].pricingPhases
                                    .pricingPhaseList[0].priceCurrencyCode
                                goodPrice = it[0].pricingPhases.pricingPhaseList[0]
                                    .priceAmountMicros.toString()
                            }
                        }
                    }

                    // Only a real non-zero micros price is cached in the database, keyed by
                    // productId.
                    if (goodPrice != "0") {
                        val productPriceInfo =
                            ProductPriceInfo(productId, currencyCode, goodPrice)
                        FlickShortDatabaseManager
                            .getInstance().getGoodDetailDao()
                            .insertProductPriceDetail(productPriceInfo)
                    }
                    LogUtil.d(" countryCode $currencyCode   goodPrice $goodPrice")
                    // Subscriptions need the offer token taken above; in-app products are built
                    // without one.
                    val productDetailsParamsList = listOf(
                        if (productDetails.productType == BillingClient.ProductType.SUBS) {
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails)
                                .setOfferToken(offerToken)
                                .build()
                        } else {

                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails)
                                .build()
                        }
                    )
                    val billingFlowParams =
                        BillingFlowParams.newBuilder().setProductDetailsParamsList(
                            productDetailsParamsList
                        ).build()

                    launchBillingFlow(billingResult, billingFlowParams)
                }

                // These unavailable codes only show a toast: no retry and no listener callback
                // follow.
                billingResult.responseCode == BillingResponseCode.BILLING_UNAVAILABLE || billingResult.responseCode == BillingResponseCode.SERVICE_UNAVAILABLE || billingResult.responseCode == BillingResponseCode.FEATURE_NOT_SUPPORTED -> {
                    Toast.makeText(
                        AppContextHolder.getAppContext(),
                        ResHelper.getString(R.string.googel_play_unavailable_toast),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                else -> {
                    // Example: scene "purchaseInApp_home" with productId "p1" gives
                    // "purchaseInApp_home_p1"; the retry runs with retryCount 1 and scene
                    // "purchase_purchaseInApp_home_p1", so a second failure there is reported, not
                    // retried.
                    val sceneNew = "${scene}_$productId"
                    Log.i(
                        "billing.flow",
                        "queryProductDetailsAsync___" + billingResult + "__sceneNew_" + sceneNew
                    )
                    handleBillingResult(
                        {
                            startPurchaseFlow(
                                productId, productType, retryCount + 1,
                                "purchase_$sceneNew"
                            )
                        },
                        billingResult.responseCode,
                        "queryProductDetailsAsync",
                        retryCount,
                        sceneNew,
                        billingResult.toString()
                    )
                }
            }
        }

    }

    // 可重试的错误首次自动重试，否则回调失败
    private fun handleBillingResult(
        onRetry: () -> Unit,
        responseCode: Int,
        source: String,
        retryCount: Int = 0,
        scene: String,
        errorMessage: String
    ) {
        // Only a first attempt (retryCount 0 or less) with a code from isRetryableError is
        // retried; every other case is passed to purchaseListener with the mapped message, the
        // source step, the scene and the raw result text.
        if (retryCount <= 0 && isRetryableError(responseCode)) {
            // The two unavailable codes also tell the user before the retry runs.
            if (responseCode == BillingResponseCode.SERVICE_UNAVAILABLE || responseCode == BillingResponseCode.BILLING_UNAVAILABLE) {
                Toast.makeText(
                    AppContextHolder.getAppContext(),
                    ResHelper.getString(R.string.googel_play_unavailable_toast),
                    Toast.LENGTH_SHORT
                ).show()
            }
            onRetry()
        } else {
            Log.i("billing.flow", "handleBillingResult::onPurchaseFail")
            purchaseListener?.onPurchaseFail(responseCode, errorMessage(responseCode), source, scene, errorMessage)
        }
    }

    // 两种类型的购买都已查询完毕且没有找到已拥有的购买时，重新发起购买
    private fun handleAlreadyOwnedState(
        hasOwnedPurchase: AtomicBoolean,
        subsQueried: AtomicBoolean,
        inAppQueried: AtomicBoolean
    ) {
        // hasOwnedPurchase is set by a query's success callback, so the purchase is retried only
        // after both queries have finished and both reported failure or no purchases.
        if (subsQueried.get() && inAppQueried.get() && !hasOwnedPurchase.get()) {
            retryPurchase("handleAlreadyOwnedState")
        }
    }

    /**
     * The mapped text becomes the message argument of onPurchaseFail; codes not listed get
     * "purchase fail".
     */
    private fun errorMessage(responseCode: Int): String {
        return when (responseCode) {
            BillingResponseCode.SERVICE_TIMEOUT -> "service timeout"
            BillingResponseCode.FEATURE_NOT_SUPPORTED -> "feature not supported"
            BillingResponseCode.SERVICE_DISCONNECTED -> "service disconnected"
            BillingResponseCode.USER_CANCELED -> "用户手动取消支付"
            BillingResponseCode.SERVICE_UNAVAILABLE -> "service unavailable"
            BillingResponseCode.BILLING_UNAVAILABLE -> "billing unavailable"
            BillingResponseCode.ITEM_UNAVAILABLE -> "item unavailable"
            BillingResponseCode.DEVELOPER_ERROR -> "developer error"
            BillingResponseCode.ERROR -> "google play internal error, please try again later"
            BillingResponseCode.ITEM_ALREADY_OWNED -> "item already owned"
            BillingResponseCode.ITEM_NOT_OWNED -> "item not owned"
            else -> "purchase fail"
        }
    }

    /**
     * On OK, the local token record and pending marker are removed before success is reported;
     * ITEM_NOT_OWNED ends with no callback; other codes are retried once when retry is true, then
     * reported through onConsumeFail.
     */
    private fun acknowledgePurchase(purchaseToken: String, retry: Boolean) {
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
        billingClient?.acknowledgePurchase(params) { response ->
            if (response.responseCode == BillingResponseCode.OK) {
                removePurchaseToken(purchaseToken)
                consumeListener?.onConsumeSuccess(purchaseToken)
            } else if (response.responseCode != BillingResponseCode.ITEM_NOT_OWNED) {
                if (retry) {
                    acknowledgePurchase(purchaseToken, false)
                } else {
                    consumeListener?.onConsumeFail(response.responseCode, errorMessage(response.responseCode))
                }
            }
        }
    }

    /**
     * Same outcome rules as acknowledgePurchase, but consumes the token, so the item can be bought
     * again.
     */
    private fun consumePurchase(purchaseToken: String, retry: Boolean) {
        val params = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()
        billingClient?.consumeAsync(params) { response, _ ->
            if (response.responseCode == BillingResponseCode.OK) {
                removePurchaseToken(purchaseToken)
                consumeListener?.onConsumeSuccess(purchaseToken)
            } else if (response.responseCode != BillingResponseCode.ITEM_NOT_OWNED) {
                if (retry) {
                    consumePurchase(purchaseToken, false)
                } else {
                    consumeListener?.onConsumeFail(response.responseCode, errorMessage(response.responseCode))
                }
            }
        }
    }

    /**
     * Clears both local traces of a settled token: the database purchase row and, through
     * removeToken, the item hash in the pending list.
     */
    private fun removePurchaseToken(purchaseToken: String) {
        FlickShortDatabaseManager.getInstance().getPayPurchaseTokenDao().deleteByPurchaseToken(purchaseToken)
        removeToken(purchaseToken)
    }

    /**
     * A null token only logs; an already acknowledged purchase needs only local cleanup; otherwise
     * acknowledge true acknowledges, and false or null consumes, each with one retry.
     */
    private fun handlePurchase(purchase: Purchase?, acknowledge: Boolean?) {
        if (purchase?.purchaseToken == null) {
            LogUtil.d("消耗失败：purchaseToken为空")
            return
        }
        if (purchase.isAcknowledged) {
            removePurchaseToken(purchase.purchaseToken)
            return
        }
        if (acknowledge == true) {
            acknowledgePurchase(purchase.purchaseToken, true)
        } else {
            consumePurchase(purchase.purchaseToken, true)
        }
    }

    /**
     * Public entry that defaults to consuming; both paths allow one automatic retry.
     */
    fun consumeOrAcknowledge(purchaseToken: String, acknowledge: Boolean = false) {
        if (acknowledge) {
            acknowledgePurchase(purchaseToken, true)
        } else {
            consumePurchase(purchaseToken, true)
        }
    }

    /**
     * Returns one ItemBean per returned product detail with store-formatted prices; if the product
     * list is empty, no client exists or the query fails or returns nothing, it returns the input
     * items with "$ price" display prices instead.
     */
    private suspend fun queryProductDetailsSuspend(itemBeans: List<ItemBean>): List<ItemBean> {
        var countryCodeNew = ""
        var goodPriceNew = "0"
        var oldPriceNew = ""

        val productList =
            itemBeans.map { itemBean ->
                QueryProductDetailsParams.Product.newBuilder().setProductId(itemBean.productId)
                    .setProductType(if (itemBean.isSubs) BillingClient.ProductType.SUBS else BillingClient.ProductType.INAPP)
                    .build()
            }


        if (productList.isEmpty()) {
            return itemBeans.map { item ->
                item.displayPrice = "$ ${item.price}"
                item.currencySymbol = "$"
                item
            }
        }

        val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()

        // With no client, the same dollar fallback is used as for an empty list, so callers always
        // get a list.
        val client = billingClient ?: return itemBeans.map { item ->
            item.displayPrice = "$ ${item.price}"
            item.currencySymbol = "$"
            item
        }

        // queryProductDetails is the suspending form, so this must run inside a coroutine;
        // queryPriceForItems runs it on Dispatchers.Default.
        val result: ProductDetailsResult = client.queryProductDetails(params)
        val billingResult = result.billingResult
        val productDetailsList = result.productDetailsList.orEmpty()

        return if (billingResult.responseCode == BillingResponseCode.OK && productDetailsList.isNotEmpty()){
            productDetailsList.map {productDetails ->
                countryCodeNew = ""
                goodPriceNew = "0"
                oldPriceNew = ""
                productDetails.oneTimePurchaseOfferDetails?.let {
                    countryCodeNew = it.priceCurrencyCode.toString()
                    goodPriceNew =  it.formattedPrice.toString()
                }

                productDetails.subscriptionOfferDetails?.let { subsOfferDetails ->
                    if (subsOfferDetails.isNotEmpty()) {
                        if (subsOfferDetails[0].pricingPhases.pricingPhaseList.isNotEmpty()) {
                            countryCodeNew = subsOfferDetails[0].pricingPhases
                                .pricingPhaseList[0].priceCurrencyCode
                            goodPriceNew = subsOfferDetails[0].pricingPhases.pricingPhaseList[0]
                                .formattedPrice
                            // A second pricing phase is treated as the old price shown next to the
                            // first phase's current price.
                            if (subsOfferDetails[0].pricingPhases.pricingPhaseList.size > 1) {
                                oldPriceNew = subsOfferDetails[0].pricingPhases.pricingPhaseList[1]
                                    .formattedPrice
                            }
                        }
                    }
                }

                // Normalizing runs on both prices; an empty old price passes through unchanged.
                goodPriceNew = normalizeCurrency(goodPriceNew, countryCodeNew)
                oldPriceNew = normalizeCurrency(oldPriceNew, countryCodeNew)

                LogUtil.i(tag,"find good price 商品id: ${productDetails.productId}  $countryCodeNew  现价: $goodPriceNew 原价: $oldPriceNew")
                // Results follow the order and count of the response, not of itemBeans, and carry
                // none of the input items' other fields.
                ItemBean(productDetails.productId, goodPriceNew, currencyCode = countryCodeNew, oldPrice = oldPriceNew)

            }
        }else{
            itemBeans.map { item ->
                item.displayPrice = "$ ${item.price}"
                item.currencySymbol = "$"
                item
            }

        }
    }

    /**
     * Example: "US$4.99" becomes "USD4.99"; "$4.99" with SGD becomes "SGD4.99"; "$4.99" with any
     * other code becomes "USD4.99"; "€4,99" is returned unchanged.
     */
    private fun normalizeCurrency(price: String, countryCode: String): String {
        return when {
            price.startsWith("US$") || price.startsWith("$") -> when {
                price.startsWith("US$") -> price.replace("US$", "USD")
                countryCode == "SGD" -> price.replace("$", "SGD")
                else -> price.replace("$", "USD")
            }

            else -> price
        }
    }


    /**
     * If billing never becomes ready, onFinished is not called at all; the store query path calls
     * it on the main thread, while the fallback path calls it on the thread that delivered
     * readiness.
     */
    fun queryPriceForItems(itemBeans: List<ItemBean>, onFinished: (List<ItemBean>) -> Unit) {
        ensureBillingReady(onReady = { ready ->
            if (!ready) {
                return@ensureBillingReady
            }
            if (itemBeans == lastItemBeans && pricedItems.isNotEmpty()) {
                onFinished(pricedItems)
                return@ensureBillingReady
            }
            lastItemBeans.clear()
            lastItemBeans.addAll(itemBeans)
            val updated = ArrayList<ItemBean>()

            val featureResult = billingClient?.isFeatureSupported("fff")
            if (featureResult != null && featureResult.responseCode == BillingResponseCode.OK && itemBeans.isNotEmpty()) {
                // GlobalScope ties the query to the process, not to the screen that asked for it.
                GlobalScope.launch(Dispatchers.Default) {
                    updated.addAll(queryProductDetailsSuspend(itemBeans))
                    pricedItems.clear()
                    pricedItems.addAll(updated)
                    withContext(Dispatchers.Main) {
                        onFinished(updated)
                    }
                }
            } else {
                // When the feature check fails or the list is empty, the dollar fallback is cached
                // in pricedItems like a real result.
                val fallback = itemBeans.map { item ->
                    item.displayPrice = "$ ${item.price}"
                    item.currencySymbol = "$"
                    item
                }
                updated.addAll(fallback)
                pricedItems.clear()
                pricedItems.addAll(updated)
                onFinished(updated)
            }
        }, force = false)
    }

    /**
     * Launches the billing flow on the current activity and reports a failure
     * to the purchase listener when it can't be started.
     */
    private fun launchBillingFlow(details: BillingResult, billingFlowParams: BillingFlowParams) {
        Log.i("billing.flow", "launchBillingFlow")
        // Without a top activity nothing is launched and no callback is made.
        val activity = ActivityStackManager.getInstance().getTopActivity()
        if (activity != null) {
            val billingResult =
                billingClient?.launchBillingFlow(activity, billingFlowParams)
            // A null result (no client) is reported as ERROR.
            if (billingResult == null || billingResult.responseCode != BillingResponseCode.OK) {
                purchaseListener?.onPurchaseFail(
                    billingResult?.responseCode ?: BillingResponseCode.ERROR, "launchBillingFlow fail",
                    "launchBillingFlow", "", billingResult.toString()
                )
            }
        }
    }


    companion object {

        /**
         * Stores the pending item hashes as one comma-separated string.
         */
        const val ITEM_BEANS_KEY = "key_itemBeans"
        // 单例实例
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GoogleBillingUtil() }

        /**
         * The SYNCHRONIZED lazy makes every thread get the same instance.
         */
        val instance: GoogleBillingUtil
            get() = instanceLazy.value

        // 资源管理方法
        fun removeToken(token: String) {
            // The token maps to the item hash that consumeToken wrote; a hash is removed at once
            // from the pending list.
            val itemHash = KeyValueStore.getString(token)
            if (!itemHash.isNullOrEmpty()) {
                scheduleRemoval(itemHash, delayMillis = 0)
            }
        }

        /**
         * Removal deletes every occurrence of the hash text and leaves the separator, so
         * ",123,456" minus "123" becomes ",,456", which hasPendingPurchase still splits correctly.
         */
        fun scheduleRemoval(itemHash: String, delayMillis: Long) {
            GlobalScope.launch(Dispatchers.IO) {
                if (delayMillis > 0) delay(delayMillis)
                // 从待处理列表中移除该商品
                val saved = KeyValueStore.getString(ITEM_BEANS_KEY)
                if (!saved.isNullOrEmpty()) {
                    KeyValueStore.putString(ITEM_BEANS_KEY, saved.replace(itemHash, ""))
                }
            }
        }

    }


    // 允许外部修改购买标记
    fun setPurchaseInProgress(inProgress: Boolean) {
        this.purchaseInProgress = inProgress
    }

    fun setPurchaseListener(listener: OnPurchaseFinishedListener) {
        this.purchaseListener = listener
    }

    fun setConsumeListener(listener: OnConsumeResponseListener) {
        this.consumeListener = listener
    }

    /**
     * Read back through getLastPurchaseTimeValue and used by the five-second guard in
     * purchaseWithLifecycle.
     */
    fun setLastPurchaseTime(time: Long) {
        this.lastPurchaseTime = time
    }

    // 公开修改方法
    fun setGoodPrice(price: String) {
        this.goodPrice = price
    }

    fun setCurrencyCode(code: String) {
        this.currencyCode = code
    }

    /**
     * Only stored and returned by getProductIds; no billing call here reads it.
     */
    fun setProductIds(ids: List<String>) {
        this.productIds = ids
    }

    /**
     * The item of the latest purchase call; retryPurchase, hasPendingPurchase and the PENDING
     * branch of purchasesListener all read it.
     */
    private var currentItem: ItemBean? = null

    /**
     * pendingRetry is cleared so the first failure of this purchase can be retried once; if
     * billing is not ready, startPurchaseAfterConnect does nothing and no callback follows.
     */
    fun purchase(itemBean: ItemBean, scene: String) {
        currentItem = itemBean
        pendingRetry = false
        ensureBillingReady({ ready ->
            // 启动购买流程
            startPurchaseAfterConnect(itemBean, scene, ready)
        })
    }


    // 重新连接服务，最多尝试三次
    private fun reconnect() {
        // connected changes only in the setup callback, so the loop calls startConnection up to
        // three times while it is still false; exceptions are logged and the loop goes on.
        var connected = false
        var attempt = 1
        do {
            try {
                billingClient?.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        if (billingResult.responseCode == BillingResponseCode.OK) {
                            // After a successful reconnect, owned purchases are queried again and
                            // sent to the pay service.
                            connected = true
                            // 连接成功后立即刷新购买状态
                            restorePurchases()
                        }
                    }

                    override fun onBillingServiceDisconnected() {
                    }
                })
            } catch (e: Exception) {
                e.message?.let { LogUtil.e(tag, it) }
            }
        } while (++attempt <= 3 && !connected)
    }


    // 记录购买凭证对应的商品
    fun consumeToken(itemHash: String, token: String) {
        // Maps the purchase token to the item hash so removeToken can clear that item from the
        // pending list once the token is settled.
        GlobalScope.launch(Dispatchers.IO) {
            KeyValueStore.putString(token, itemHash)
        }
    }

    /**
     * Does nothing without currentItem; connection is forced even when ready, and pendingRetry is
     * set first so that a failure from the retried launch is reported rather than retried.
     */
    private fun retryPurchase(reason: String) {
        if (currentItem != null) {
            pendingRetry = true
            ensureBillingReady(onReady = { ready ->
                if (ready) {
                    val productId = currentItem!!.productId
                    // retryCount restarts at 0, so a failure at the product-detail query stage
                    // still gets one retry of its own.
                    startPurchaseFlow(
                        productId,
                        if (currentItem!!.isSubs) BillingClient.ProductType.SUBS else BillingClient.ProductType.INAPP,
                        0,
                        "retryPurchase_$reason"
                    )
                }
            }, force = true)
        }
    }

    /**
     * Both purchase types are queried in parallel; the three flags let handleAlreadyOwnedState act
     * only after both callbacks have run, and the check is the same whichever order the two flags
     * are passed in.
     */
    private fun restorePurchases() {
        val hasOwnedPurchase = AtomicBoolean(false)
        val subsQueried = AtomicBoolean(false)
        val inAppQueried = AtomicBoolean(false)

        queryPurchasesWithListener(true, object : MyPurchaseResponseListener {
            override fun onQuerySuccess(purchaseHistoryRecords: List<Purchase>?) {
                hasOwnedPurchase.set(true)
                subsQueried.set(true)
                handleAlreadyOwnedState(hasOwnedPurchase, subsQueried, inAppQueried)
            }

            override fun onQueryFail() {
                subsQueried.set(true)
                handleAlreadyOwnedState(hasOwnedPurchase, subsQueried, inAppQueried)
            }
        }, false)
        queryPurchasesWithListener(false, object : MyPurchaseResponseListener {
            override fun onQuerySuccess(purchaseHistoryRecords: List<Purchase>?) {
                hasOwnedPurchase.set(true)
                inAppQueried.set(true)
                handleAlreadyOwnedState(hasOwnedPurchase, inAppQueried, subsQueried)
            }

            override fun onQueryFail() {
                inAppQueried.set(true)
                handleAlreadyOwnedState(hasOwnedPurchase, inAppQueried, subsQueried)
            }
        })
    }


    /**
     * Fires both queries without a listener, so results only reach the pay service.
     */
    fun queryAllPurchases(updateSqlPutOrder: Boolean = false) {
        queryPurchasesWithListener(true, null, updateSqlPutOrder)
        queryPurchasesWithListener(false, null, updateSqlPutOrder)
    }

    // 提供给外部的查询方法
    fun queryPurchasesWithListener(
        isSubscription: Boolean,
        listener: MyPurchaseResponseListener?,
        updateSqlPutOrder: Boolean = false
    ) {
        // A client that never becomes ready reaches the listener as onQueryFail.
        ensureBillingReady(onReady = { ready ->
            queryPurchasesIfNeeded(isSubscription, listener, updateSqlPutOrder, needQuery = ready)
        }, force = false)
    }

    private fun queryPurchasesIfNeeded(
        isSubscription: Boolean,
        listener: MyPurchaseResponseListener?,
        updateSqlPutOrder: Boolean,
        needQuery: Boolean
    ) {
        if (!needQuery) {
            listener?.onQueryFail()
            return
        }
        // Subscriptions are resent only when purchased and not yet acknowledged; in-app purchases
        // are resent whenever purchased, acknowledged or not.
        billingClient?.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(if (isSubscription) BillingClient.ProductType.SUBS else BillingClient.ProductType.INAPP)
                .build()
        ) { responseCode, queryPurchaseHistoryBillingResult ->
            if (responseCode.responseCode != BillingResponseCode.OK || queryPurchaseHistoryBillingResult.isEmpty()) {
                // A non-OK result and an empty list both count as failure, which restorePurchases
                // reads as "nothing owned".
                listener?.onQueryFail()
                return@queryPurchasesAsync
            }
            LogUtil.i("GoogleBillingUtil", "查询到历史购买 $isSubscription ${queryPurchaseHistoryBillingResult[0].originalJson} ")
            queryPurchaseHistoryBillingResult.forEach {
                LogUtil.i("billing.flow", "查询到历史购买  purchase:" + it.purchaseToken + "____"
                                +"purchase.isAcknowledged___" + it.isAcknowledged + "___" + "purchase.purchaseState__" + it.purchaseState)
                if ((
                                isSubscription && it.isAcknowledged == false && it.purchaseState == Purchase.PurchaseState.PURCHASED)
                    || (!isSubscription && it.purchaseState == Purchase.PurchaseState.PURCHASED)
                ) {
                    val purchaseTokenList =
                        FlickShortDatabaseManager.getInstance().getPayPurchaseTokenDao()
                            .getItemByPurchaseToken(it.purchaseToken)
                    LogUtil.i("GoogleBillingUtil", "查找本地保存purchase信息  $purchaseTokenList")
                    val purchaseHistory =
                        purchaseTokenList?.firstOrNull{ it1 ->
                            it1.purchaseToken == it.purchaseToken
                        }

                    // A local row saved at purchase time restores the original order context;
                    // optional fields go into the request only when non-null.
                    if (purchaseHistory != null) {
                        val parameters = hashMapOf<String, Any?>(
                            "productToken" to purchaseHistory.purchaseToken,
                            "productId" to purchaseHistory.storeId,
                            "goodsId" to purchaseHistory.goodsId,
                            "source" to purchaseHistory.source
                        )
                        purchaseHistory.bookId?.let {
                            parameters["bookId"] = purchaseHistory.bookId
                        }
                        purchaseHistory.chapterId?.let {
                            parameters["chapterId"] = purchaseHistory.chapterId
                        } // packageName	String	商户包名
                        purchaseHistory.packageName?.let {
                            parameters["packageName"] = purchaseHistory.packageName
                        } // tempId	Long	临时id
                        purchaseHistory.tempId?.let {
                            parameters["tempId"] = purchaseHistory.tempId
                        }
                        // payServiceDelegate can yield null, in which case the call is skipped,
                        // unlike payServiceLazy, which throws.
                        payServiceDelegate.value?.pay(parameters, updateSqlPutOrder = updateSqlPutOrder)
                    } else {
                        // With no local row, the request is built from the store JSON: productId
                        // fills both productId and goodsId, source is 1 and the ids are 0;
                        // getString throws JSONException if productId is missing.
                        val jsonObject = JSONObject(it.originalJson)
                        // 添加productToken（purchaseToken）
                        jsonObject.getString("productId")?.let {productId->
                            val parameters = hashMapOf<String, Any?>(
                                "productToken" to it.purchaseToken,
                                "productId" to productId,
                                "goodsId" to productId,
                                "source" to 1,
                                "bookId" to 0,
                                "chapterId" to 0,
                                "packageName" to it.packageName,
                                "tempId" to 0
                            )
                            payServiceDelegate.value?.pay(parameters, updateSqlPutOrder = updateSqlPutOrder)
                        }
                    }
                }
            }
            // Success reports the whole list, including purchases the filter above skipped.
            listener?.onQuerySuccess(queryPurchaseHistoryBillingResult)
        }
    }

    // 将待处理的商品记入本地列表
    fun uploadItem(  item: Any) {
        // Each call appends ",hash", so "" becomes ",123" and then ",123,456"; the same item can
        // appear more than once.
        GlobalScope.launch(Dispatchers.IO) {
            val saved = KeyValueStore.getString(ITEM_BEANS_KEY).orEmpty()
            KeyValueStore.putString(ITEM_BEANS_KEY, saved + "," + item.hashCode())
        }
    }

    fun hasPendingPurchase(): Boolean {
        // Matches currentItem's hash as one entry of the list. With no currentItem it looks for "0".
        return KeyValueStore.getString(ITEM_BEANS_KEY)?.takeIf { it.isNotEmpty() }?.let { itemList ->
            itemList.split(",").contains((currentItem?.hashCode() ?: 0).toString())
        } ?: false
    }

    // 公开访问方法
    fun getPurchaseInProgress(): Boolean = purchaseInProgress
    /**
     * The !! makes the first access throw if the router has no IUserContract implementation.
     */
    fun getUserContract(): IUserContract = userContractLazy.value
    fun getLastPurchaseTimeValue(): Long = lastPurchaseTime
    fun getMainHandlerValue(): Handler = mainHandler
    fun getPayService(): IGooglePayService = payServiceLazy.value
    fun getGoodPriceValue(): String = goodPrice
    fun getCurrencyCodeValue(): String = currencyCode
    fun getProductIds(): List<String> = productIds


    // 其他属性
    private val userContractLazy = lazy {
        TheRouter.get(IUserContract::class.java)!!
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    private val payServiceLazy = lazy {
        TheRouter.get(IGooglePayService::class.java)!!
    }


    // 带生命周期绑定购买
    fun purchaseWithLifecycle(
        lifecycleOwner: LifecycleOwner, good: Good,
        orderParam: OrderParam, orderResult: OrderResult
    ) {

        // Example: a purchase started at t=0 blocks calls at t=3000 but not at t=6000, so a flag
        // that was never cleared stops blocking after five seconds.
        if (purchaseInProgress && System.currentTimeMillis() - lastPurchaseTime < 5000) {
            return
        }

        // isAtLeast(INITIALIZED) is false only for DESTROYED, so only a destroyed owner is
        // refused; every accepted call adds the observer again.
        if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            lifecycleOwner.lifecycle.addObserver(orderResult)
        } else {
            return
        }
        // The flag is set before any billing work and cleared only by the listener callbacks
        // below.
        purchaseInProgress = true
        lastPurchaseTime = System.currentTimeMillis()

        val itemBean = ItemBean(
            good.storeId, good.price.toString(), "",
            good.type == 1
        )
        // The first time a token arrives, the order context is saved as a PayPurchaseInfo row so
        // restorePurchases can resend it later with the original goods, book and chapter ids.
        setConsumeListener(object : GoogleBillingUtil.OnConsumeResponseListener {
            override fun onPurchaseTokenReceived(purchaseToken: String) {
                if (purchaseToken.isNotEmpty()) {
                    val item = FlickShortDatabaseManager.getInstance().getPayPurchaseTokenDao()
                        .getItemByPurchaseToken(purchaseToken)
                    if (item.isNullOrEmpty()) {
                        val purchaseInfo = PayPurchaseInfo(
                            userId = getUserContract().userId,
                            storeId = good.storeId.toString(),
                            goodsId = good.id.toString(),
                            source = orderParam.source,
                            bookId = orderParam.bookId,
                            chapterId = orderParam.chapterId,
                            packageName = FlickShortApp
                                .getInstance().packageName,
                            purchaseToken = purchaseToken,
                            tempId = orderParam.tempId.toString()
                        )
                        FlickShortDatabaseManager.getInstance().getPayPurchaseTokenDao().addItem(purchaseInfo)
                    }
                }
            }

            override fun onConsumeSuccess(purchaseToken: String) {

            }

            override fun onConsumeFail(responseCode: Int, message: String?) {

            }
        })
        setPurchaseListener(object : GoogleBillingUtil.OnPurchaseFinishedListener {


            // The flag is cleared at once, and the order completion and server report run on the
            // main thread through mainHandler.
            override fun onPurchaseSuccess(purchase: Purchase) {
                purchaseInProgress = false
                mainHandler.post {
                    orderResult.onOrderDone()
                    val parameters = hashMapOf<String, Any?>(
                        "productToken" to purchase.purchaseToken,
                        "productId" to good.storeId,
                        "goodsId" to good.id.toString(),
                        "packageName" to FlickShortApp
                            .getInstance().packageName,
                        "tempId" to orderParam.tempId,
                        "source" to orderParam.source,
                        "bookId" to orderParam.bookId,
                        "chapterId" to orderParam.chapterId
                    )
                    getPayService().pay(parameters, orderResult)
                }
            }

            override fun onPurchaseFail(
                responseCode: Int,
                message: String?,
                source: String,
                scene: String,
                errorMessage: String
            ) {
                // USER_CANCELED gives cancelType 1 without onOrderFailed; any other code calls
                // onOrderFailed and gives cancelType 2; both cases are reported through startPay.
                purchaseInProgress = false
                mainHandler.post {
                    var cancelType = 1
                    if (responseCode != BillingResponseCode.USER_CANCELED) {
                        orderResult.onOrderFailed(message ?: "")
                        cancelType = 2
                    }
                    val parameters = hashMapOf<String, Any?>(
                        "goodsId" to     good.id.toString(),
                        "source" to orderParam.source,
                        "cancelType" to cancelType,
                        "cancelMsg" to (message ?: ""),
                        "bookId" to orderParam.bookId
                    )
                    getPayService().startPay(parameters)
                }

            }
        })
        // 直接发起购买
        purchase(itemBean, orderParam.scene)
    }

    /**
     * isActive becomes true on the first onStart and stays true through later stops until
     * onDestroy.
     */
    abstract class OrderResult : DefaultLifecycleObserver {
        // 绑定的页面处于已启动且未销毁状态
        open var isActive = false

        abstract fun onOrderCancelled()


        open fun onOrderDone() {

        }

        abstract fun onOrderFailed(message: String)

        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
            isActive = true
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            isActive = false
        }
    }

    // 错误处理策略
    fun isRetryableError(responseCode: Int): Boolean {
        // Codes not in this list, such as USER_CANCELED, DEVELOPER_ERROR or ITEM_UNAVAILABLE, go
        // straight to onPurchaseFail in handleBillingResult.
        return listOf(
            BillingResponseCode.BILLING_UNAVAILABLE,
            BillingResponseCode.ERROR,
            BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingResponseCode.NETWORK_ERROR,
            BillingResponseCode.ITEM_ALREADY_OWNED,
            BillingResponseCode.ITEM_NOT_OWNED,
            BillingResponseCode.SERVICE_TIMEOUT
        ).contains(responseCode)
    }


    /**
     * Only the first purchase of an update is handled; an OK update with no purchases falls into
     * the failure branch.
     */
    private val purchasesListener = PurchasesUpdatedListener { billingResult, purchases ->
        Log.i("billing.flow", "purchasesUpdatedListener_开始__" + billingResult)
        when {
            billingResult.responseCode == BillingResponseCode.OK && !purchases.isNullOrEmpty() -> {
                // 优先处理返回的第一个购买项
                purchases.firstOrNull()?.let { purchase ->
                    lastPurchase = purchase
                    consumeListener?.onPurchaseTokenReceived(purchase.purchaseToken)
                    // States other than PURCHASED and PENDING get no handling beyond the token
                    // callback.
                    when (purchase.purchaseState) {
                        Purchase.PurchaseState.PURCHASED -> {
                            // 支付成功回调
                            purchaseListener?.onPurchaseSuccess(purchase)
                        }

                        Purchase.PurchaseState.PENDING -> {
                            // 待处理的订单
                            currentItem?.let { itemInfo ->
                                uploadItem(itemInfo)
                                // A pending item blocks new purchases of the same item through
                                // hasPendingPurchase until its token is settled or sixty seconds
                                // pass.
                                scheduleRemoval(itemInfo.hashCode().toString(), delayMillis = 60000)
                                consumeToken(itemInfo.hashCode().toString(), purchase.purchaseToken)
                            }
                        }
                    }
                }
            }

            else -> {
                Log.i("billing.flow", "billingResult.responseCode::" + billingResult.responseCode)
                // The first ITEM_ALREADY_OWNED leads to restorePurchases instead of a failure
                // callback; any later code, or any other code, goes through handleBillingResult
                // with retryCount 1 once a retry is pending.
                if (billingResult.responseCode == BillingResponseCode.ITEM_ALREADY_OWNED && !pendingRetry) {
                    GlobalScope.launch {
                        restorePurchases()
                    }
                } else {
                    Log.i("billing.flow", "billingResult.responseCode::" + billingResult.responseCode)
                    handleBillingResult(
                        { retryPurchase("PurchasesUpdatedListener") }, billingResult.responseCode,
                        "PurchasesUpdatedListener",
                        if (pendingRetry) 1 else 0, "PurchasesUpdatedListener",
                        billingResult.toString()
                    )
                }
                // Set after every failure, so a USER_CANCELED followed by another attempt without
                // calling purchase again cannot be retried automatically.
                pendingRetry = true
            }
        }
    }

    /**
     * Not ready means nothing happens; a pending purchase of the same item is refused with only a
     * log, and purchaseInProgress stays set until the five-second guard runs out.
     */
    private fun startPurchaseAfterConnect(
        itemBean: ItemBean,
        scene: String,
        isReady: Boolean
    ) {
        if (isReady) {
            LogUtil.d("startConnection----->>>>>> ")
            if (!hasPendingPurchase()) {
                startPurchaseFlow(
                    itemBean.productId,
                    if (itemBean.isSubs) BillingClient.ProductType.SUBS else BillingClient.ProductType.INAPP,
                    0,
                    "purchaseInApp_$scene"
                )
            } else {
                Log.i("billing.flow", "拒绝了 ：" + itemBean.hashCode())
            }
        }
    }

    private val payServiceDelegate = lazy {
        TheRouter.get(IGooglePayService::class.java)
    }

    /**
     * A null client or an already-ready client (unless forced) answers at once; otherwise the
     * answer comes from the connection callback.
     */
    private fun ensureBillingReady(onReady: (Boolean) -> Unit, force: Boolean = false) {
        val client = billingClient
        if (client == null) {
            LogUtil.d("初始化失败:mBillingClient==null")
            onReady(false)
            return
        }

        if (client.isReady && !force) {
            onReady(true)
            return
        }

        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                onReady(billingResult.responseCode == BillingResponseCode.OK)
            }

            // A disconnect after setup calls onReady again with false, so callers can see more
            // than one answer for one request.
            override fun onBillingServiceDisconnected() {
                reconnect()
                onReady(false)
            }
        })
    }

    /**
     * init comes after every property initializer, so purchasesListener and the lazy fields
     * already exist when initBillingClient passes the listener; moving this block higher would
     * pass an uninitialized listener.
     */
    init {
        initBillingClient()
    }
}
