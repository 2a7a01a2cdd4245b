package com.veldedor.joy.pay

import com.bytedance.base.ext.android.AppContextHolder
import com.veldedor.joy.model.PublicShareModel
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * The IGooglePayService served through TheRouter: purchases and cancel reports go to the server
 * through GooglePayViewModel. The model comes from the singleton component unless one is given.
 */
@Suppress("UNCHECKED_CAST")
class GooglePayServiceImpl(
    model: () -> PublicShareModel = {
        EntryPointAccessors.fromApplication(AppContextHolder.getAppContext(), CommonModelProviderEntryPoint::class.java).commonModel()
    }
) : IGooglePayService {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface CommonModelProviderEntryPoint {
        fun commonModel(): PublicShareModel
    }

    private val viewModel by lazy { GooglePayViewModel(model()) }

    // The maps never hold null values; the view model adds the cached price to the same map.
    override fun startPay(param: HashMap<String, Any?>) = viewModel.loadOrderData(param as HashMap<String, Any>)

    override fun pay(param: HashMap<String, Any?>, orderResult: GoogleBillingUtil.OrderResult?, updateSqlPutOrder: Boolean) =
        viewModel.submitCharge(param as HashMap<String, Any>, orderResult)
}
