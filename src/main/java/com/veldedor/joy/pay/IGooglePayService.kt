package com.veldedor.joy.pay

/**
 * Implementations take the same mutable parameter maps as GooglePayViewModel.
 */
interface IGooglePayService {
    fun loadOrderData(param: HashMap<String, Any>)

    /**
     * 充值购买
     *  @param param 充值需要的参数
     *  @param orderResult 查单结果
     *  @param showToast 是否弹出提示
     */
    fun googlePay(param: HashMap<String, Any>, orderResult: GoogleBillingUtil.OrderResult? = null, showToast: Boolean = false)
}
