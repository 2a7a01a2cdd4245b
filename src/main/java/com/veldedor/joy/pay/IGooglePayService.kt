package com.veldedor.joy.pay

/**
 * Implementations take the same mutable parameter maps as GooglePayViewModel.
 */
interface IGooglePayService {
    fun startPay(param: HashMap<String, Any?>)

    /**
     * 充值购买
     *  @param param 充值需要的参数
     *  @param orderResult 查单结果
     *  @param updateSqlPutOrder 是否为补单
     */
    fun pay(param: HashMap<String, Any?>, orderResult: GoogleBillingUtil.OrderResult? = null, updateSqlPutOrder: Boolean = false)
}
