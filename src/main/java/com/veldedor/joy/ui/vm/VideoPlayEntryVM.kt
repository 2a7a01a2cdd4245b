/*
 * Backs a video playback screen by launching coroutine requests in viewModelScope through
 * BaseViewModel's request helper. Each result goes either to a callback the caller passes in or to
 * one of four LiveData fields. The shared model supplies charge details and ad lists and takes
 * record uploads. The episode repository fetches single episodes and episode lists. Alongside the
 * network path, drama records are read from and deleted in the local database, the chosen subtitle
 * is kept as JSON in a key-value store, and record uploads post a refresh event on LiveEventBus.
 */
package com.veldedor.joy.ui.vm

import admodel.AdGroup
import android.widget.Toast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bytedance.base.ext.android.AppContextHolder
import com.bytedance.base.ext.android.content.observeData
import com.bytedance.base.ext.android.getGravity
import com.bytedance.base.ext.android.getXOffset
import com.bytedance.base.ext.android.getYOffset
import com.bytedance.base.ext.android.makeToast
import com.bytedance.base.ui.viewmodel.BaseViewModel
import com.bytedance.playerkit.player.player.source.Subtitle
import com.google.gson.Gson
import com.veldedor.joy.bean.AdScene
import com.veldedor.joy.bean.EpisodeInfoBean
import com.veldedor.joy.db.FlickShortDatabaseManager
import com.veldedor.joy.db.entity.DramaRecordBean
import com.veldedor.joy.http.error.ServerException
import com.veldedor.joy.model.EpisodeRepository
import com.veldedor.joy.model.PublicShareModel
import com.veldedor.joy.pay.ChargeGoodDetail
import com.veldedor.joy.util.KeyValueStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class VideoPlayEntryVM @Inject constructor(
    private val publicShareModel: PublicShareModel,
    private val model: EpisodeRepository,
) : BaseViewModel() {

    val adGroups: MutableLiveData<List<AdGroup>> = MutableLiveData()
    val chargeGoodDetail: MutableLiveData<ChargeGoodDetail> = MutableLiveData()
    /**
     * Created on first access. Only updateMyList writes it: false when an upload fails and true
     * when it succeeds, in both cases only when the KF3ZfE entry equals 2.
     */
    val refreshState: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val currentEpisode: MutableLiveData<EpisodeInfoBean> by lazy { MutableLiveData() }

    fun fetchChargeDetail(successBlock: (data: ChargeGoodDetail) -> Unit) {
        // postValue delivers the value later, so successBlock can run with the data before
        // chargeGoodDetail observers see it.
        viewModelScope.launch { request(false) { publicShareModel.getChargeDetail() }.observeData { chargeGoodDetail.postValue(it);successBlock.invoke(it) } }
    }

    fun getDramaRecord(bookId: Int): DramaRecordBean? {
        // Runs the query synchronously on the calling thread, with no coroutine around it.
        return FlickShortDatabaseManager.getInstance().dramaRecordDao.getItemByBookId(bookId)
    }

    fun loadAdList() {
        // The PLAY_START, PLAY_PAUSE2 and PLAY_BANNER locations are joined with commas, so one
        // request fetches all three. adGroups is set directly rather than posted.
        viewModelScope.launch { request { publicShareModel.fetchAdList(listOf(AdScene.PLAY_START.location, AdScene.PLAY_PAUSE2.location, AdScene.PLAY_BANNER.location).joinToString (","), "3") }.observeData { adGroups.value = it } }
    }

    fun saveSubtitle(subtitle: Subtitle) {
        // Writes under the same key that getSavedSubtitle reads, so the two keys must stay
        // identical.
        KeyValueStore.putString("current_select_subtitle", Gson().toJson(subtitle))
    }

    fun loadEpisodeInfo(
        bookId: Int,
        chapterId: Int,
        isCharge: Boolean = false,
        successBlock: (item: EpisodeInfoBean) -> Unit,
        failBlock: (e: Throwable) -> Unit
    ) {
        viewModelScope.launch {
            // Failure both reaches failBlock and shows a short toast. When the throwable has no
            // message, the toast text is an empty string.
            request(onError = {
                failBlock.invoke(it)
                makeToast(AppContextHolder.getAppContext(), it.message ?: "", Toast.LENGTH_SHORT, getGravity(), getXOffset(), getYOffset()).show()
            }) {
                model.fetchEpisodeInfo(params = HashMap<String, Any>().apply {
                    put("KF3ZfE", 1)
                    put("aLvyvZ", false)
                    put("bqzfA8", bookId)
                    put("Fv03H5", chapterId)
                    put("kO8tU9", 0)
                    put("page", 1)
                    put("isCharge", isCharge)
                })
            }.observeData {
                // A null result calls neither successBlock nor failBlock.
                it?.let {bean -> successBlock.invoke(bean) }
            }
        }
    }

    fun uploadPlayDuration(params: Map<String, Any>) {
        viewModelScope.launch { request { publicShareModel.uploadRecord(params) } }
    }

    fun updateMyList(params: Map<String, Any>, successBlock: () -> Unit, failBlock: (e: Throwable) -> Unit) {
        viewModelScope.launch {
            request(onError = {
                if (params["KF3ZfE"] == 2) {
                    refreshState.value = false
                }
                failBlock(it)
            }) {
                publicShareModel.uploadRecord(params)
            }.observeData {
                // For example, KF3ZfE = 2 gives actionType 2, sets refreshState to true and posts
                // 2. A non-Int value such as "2", or a missing key, gives 1, leaves refreshState
                // alone and posts 1.
                val actionType = if (params["KF3ZfE"] is Int) {
                    params["KF3ZfE"] as? Int
                } else {
                    1
                }
                successBlock.invoke()
                // Set after successBlock, so its observers read the follow state the caller just set.
                if (actionType == 2) {
                    refreshState.value = true
                }
                LiveEventBus.get("event_my_list_need_refresh_data", Int::class.java)
                    .post(actionType ?: 1)
            }
        }
    }

    /**
     * Does the same upload and event post as updateMyList, but takes no callbacks, never touches
     * refreshState and passes no onError.
     */
    fun notifyMyListRefresh(params: Map<String, Any>) {
        viewModelScope.launch {
            request {
                publicShareModel.uploadRecord(params)
            }.observeData {
                val actionType = if (params["KF3ZfE"] is Int) {
                    params["KF3ZfE"] as? Int
                } else {
                    1
                }
                LiveEventBus.get("event_my_list_need_refresh_data", Int::class.java).post(actionType ?: 1)
            }
        }
    }

    fun loadEpisodeByOrder(
        bookId: Int,
        chapterOrder: Int,
        successBlock: (item: EpisodeInfoBean) -> Unit,
        failBlock: (error: Throwable) -> Unit
    ) {
        viewModelScope.launch {
            request(onError = {
                failBlock.invoke(it)
            }) {
                model.fetchEpisodeInfo(params = HashMap<String, Any>().apply {
                    // Unlike loadEpisodeInfo, this looks up by chapter order (Hrs7DD) instead of
                    // chapter id and sends different flag values. It shows no toast on failure.
                    put("KF3ZfE", 2)
                    put("aLvyvZ", true)
                    put("bqzfA8", bookId)
                    put("Hrs7DD", chapterOrder)
                    put("xY96zd", 5)
                    put("page", 1)
                })
            }.observeData {
                it?.let(successBlock)
            }
        }
    }

    fun loadEpisodeDetail(bookId: Int, chapterId: Int, showState: Boolean =false) {
        viewModelScope.launch {
            request(showState, onError = {
                if (it.cause is ServerException && ((it.cause as ServerException).code in listOf(600, 601, 602, 603, 606, 607))) {
                    FlickShortDatabaseManager.getInstance().dramaRecordDao.deleteItemByBookId(bookId)
                }
            }) {
                //获取选集信息
                model.fetchEpisodeInfo(params = HashMap<String, Any>().apply {
                    put("KF3ZfE", 1)
                    put("aLvyvZ", false)
                    put("bqzfA8", bookId)
                    put("Fv03H5", chapterId)
                    put("page", 1)
                })
            }.observeData { currentEpisode.value = it }
        }
    }

    fun loadEpisodeListByIds(bookIds: ArrayList<String>, successBlock: (items: List<EpisodeInfoBean>) -> Unit) {
        viewModelScope.launch {
            request {
                //获取选集列表
                model.fetchEpisodeList(params = HashMap<String, Any>().apply {
                    // The ids are sent as one comma-joined string, so ["3", "7"] becomes "3,7".
                    put("eY4eMn", bookIds.joinToString( "," ))
                })
            }.observeData {
                it?.let(successBlock)
            }
        }
    }


    fun getSavedSubtitle(): Subtitle? {
        val subtitleString = KeyValueStore.getString("current_select_subtitle")
        // Returns null only when nothing is stored under the key. Otherwise Gson parses the saved
        // JSON back into a Subtitle.
        return if (subtitleString != null) {
            Gson().fromJson(subtitleString, Subtitle::class.java)
        } else {
            null
        }
    }

}
