package com.veldedor.joy.ui.vm

import admodel.AdGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.channel.ChannelPageData
import app.channel.HomeTabData
import com.bytedance.base.ext.android.content.observeData
import com.bytedance.base.ui.viewmodel.BaseViewModel
import com.veldedor.joy.model.HomeModel
import com.veldedor.joy.model.PublicShareModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The Home tab: the channel tabs (with the first channel's sections), a channel's first page, the
 * next page of its discover list by token, and the home ad slots.
 */
@HiltViewModel
class HomePageVM @Inject constructor(
    private val publicShareModel: PublicShareModel,
    private val model: HomeModel
) : BaseViewModel() {

    private val tabData = MutableLiveData<HomeTabData>()
    private val channelPages = MutableLiveData<List<ChannelPageData>?>()
    private val morePages = MutableLiveData<List<ChannelPageData>?>()
    private val adSlots = MutableLiveData<List<AdGroup>?>()

    fun homeTabData(): LiveData<HomeTabData> = tabData

    fun channelPageList(): MutableLiveData<List<ChannelPageData>?> = channelPages

    fun morePageList(): LiveData<List<ChannelPageData>?> = morePages

    fun adSlotList(): LiveData<List<AdGroup>?> = adSlots

    fun loadHomeTabs() {
        viewModelScope.launch { request(true) { model.fetchTabs() }.observeData { tabData.value = it } }
    }

    fun loadChannel(labelId: Int, page: Int, isPopular: Boolean) {
        viewModelScope.launch {
            request(true) { model.fetchChannel(labelId, page, isPopular) }.observeData { channelPages.value = it }
        }
    }

    // A failed page is answered with null, so the fragment still ends its load-more state.
    fun loadMore(token: String, page: Int, isPopular: Boolean) {
        viewModelScope.launch {
            request(false, onError = { morePages.value = null }) { model.fetchMore(token, page, isPopular) }
                .observeData { morePages.value = it }
        }
    }

    fun loadAdList() {
        viewModelScope.launch { request { publicShareModel.fetchAdList(HOME_AD_SCENE, "3") }.observeData { adSlots.value = it } }
    }

    companion object {
        const val HOME_AD_SCENE = "home"
    }
}
