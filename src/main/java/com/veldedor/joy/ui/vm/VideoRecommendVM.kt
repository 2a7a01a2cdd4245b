/*
 * Loads recommendation pages and episode info and uploads records, each in viewModelScope so the
 * work stops when the view model is cleared. Every method wraps a model call in requestLiveData
 * with an error body, then observes the value it returns. Recommendation results go into
 * recommendList, episode and upload results go to caller callbacks, and a successful upload also
 * posts a bus event.
 */
package com.veldedor.joy.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bytedance.base.ext.android.content.observeValue
import com.bytedance.base.ext.android.makeToast
import com.bytedance.base.ui.viewmodel.BaseViewModel
import com.veldedor.joy.R
import com.veldedor.joy.bean.EpisodeInfoBean
import com.veldedor.joy.model.PublicShareModel
import com.veldedor.joy.model.RecommendModel
import com.veldedor.joy.util.LogUtil
import com.veldedor.joy.util.ResHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import feed.RecommendItem
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class VideoRecommendVM @Inject constructor(
    private val publicShareModel: PublicShareModel,
    private val model: RecommendModel
) : BaseViewModel() {

    /**
     * Is null until a result is first observed, and that null check is the first argument
     * requestLiveData gets on each load.
     */
    val recommendList = MutableLiveData<List<RecommendItem>?>()

    /**
     * Only the error path of loadRecommendPage sets this, to true, and only when a non-empty list
     * is already held.
     */
    val loadingState = MutableLiveData<Boolean?>()

    fun loadRecommendPage(page: Int) {
        viewModelScope.launch {
            // The first argument is true only while no list has been received yet.
            val list = requestLiveData(recommendList.value == null,
                body = { throwable ->
                    LogUtil.d("BrowsingFragment", "getResult ${throwable.message}")
                    recommendList.value?.let { list ->
                        if (list.isNotEmpty()) loadingState.value = true
                    }
                    ResHelper.getString(R.string.network_error)
                        .makeToast()
                        .show()
                }
            ) {
                model.fetchPage(page)
            }
            list.observeValue {
                LogUtil.d("BrowsingFragment", "getResult ${it?.size}")
                // Each observed value replaces the whole list, so pages are not appended here, and
                // a null value clears it.
                recommendList.value = it
            }
        }
    }

    fun loadEpisodeInfo(
        bookId: Int,
        chapterId: Int,
        successBlock: (EpisodeInfoBean) -> Unit,
        failBlock: (Throwable) -> Unit
    ) {
        viewModelScope.launch {
            // On failure, failBlock runs before the toast, and a null message gives an empty toast
            // text.
            val info = requestLiveData(
                body = {
                    failBlock(it)
                    (it.message ?: "").makeToast()
                        .show()
                }
            ) {
                (hashMapOf<String, Any>()).let { params ->
                    params["KF3ZfE"] = 1
                    params["aLvyvZ"] = false
                    params["bqzfA8"] = bookId
                    // Every request asks for page 1, and only the book and chapter ids vary
                    // between calls.
                    params["page"] = 1  // 页数
                    params["Fv03H5"] = chapterId
                    model.fetchEpisodeInfo(params)
                }
            }
            info.observeValue { data ->
                data ?: return@observeValue
                successBlock(data)
            }
        }
    }

    fun uploadRecord(
        params: Map<String, Any?>,
        successBlock: () -> Unit,
        failBlock: (Throwable) -> Unit = {}
    ) {
        viewModelScope.launch {
            val result = requestLiveData(body = { failBlock(it) }) {
                publicShareModel.uploadRecord(params)
            }
            result.observeValue {
                // The caller's callback runs before the refresh event is posted.
                successBlock()
                // falls back to 1 when "nfdi" is missing or not an Int
                val actionType = params["nfdi"] as? Int ?: 1
                LiveEventBus.get(
                    "event_my_list_need_refresh_data",
                    Int::class.java
                ).post(actionType)
            }
        }
    }
}
