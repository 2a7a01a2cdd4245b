/*
 * Loads book lists and a charge detail for the UI and exposes them as LiveData. Each load method
 * launches a coroutine in viewModelScope, runs its repository call through the base request
 * helper, and writes what onResult delivers into its LiveData. These coroutines are cancelled when
 * the ViewModel is cleared.
 */
package com.veldedor.joy.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bytedance.base.ext.android.content.onResult
import com.bytedance.base.ui.viewmodel.BaseViewModel
import com.veldedor.joy.model.ProfileRepository
import com.veldedor.joy.model.PublicShareModel
import com.veldedor.joy.pay.ChargeGoodDetail
import app.channel.BookItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val model: ProfileRepository,
    private val commonModel: PublicShareModel
) : BaseViewModel() {

    val items = MutableLiveData<List<BookItem>>()

    fun loadItems(){
        viewModelScope.launch {
            val result = request(false){
                model.fetchItems()
            }
            result onResult{
                // viewModelScope runs on the main dispatcher, so setting value directly is allowed
                // here, and each result replaces the whole list.
                items.value = it
            }
        }
    }

    val chargeDetail = MutableLiveData<ChargeGoodDetail>()
    fun loadChargeDetail(){
        viewModelScope.launch {
            val result = request(true){
                commonModel.getChargeDetail()
            }
            result onResult{
                // postValue queues delivery to the main thread, so if several results arrive
                // first, observers see only the last.
                chargeDetail.postValue(it)
            }
        }
    }

    val pageItems = MutableLiveData<List<BookItem>>()
    fun loadPage(page: Int){
        viewModelScope.launch {
            val result = request(false){
                commonModel.fetchBooks(1, page)
            }
            result onResult{
                // pageItems holds only the latest page and does not accumulate pages. If calls
                // overlap, whichever finishes last wins, even if it was an earlier page.
                pageItems.value = it
            }
        }
    }

    val loading = MutableLiveData<Boolean>()
}
