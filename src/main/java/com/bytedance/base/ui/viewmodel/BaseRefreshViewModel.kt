package com.bytedance.base.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bytedance.base.ext.android.content.observeData
import kotlinx.coroutines.launch

/**
 * Pages start at 1. refresh reloads page 1 into refreshData; loadMore loads the next page into
 * loadMoreData. The page number moves only when a load succeeds.
 */
abstract class BaseRefreshViewModel<T> : BaseViewModel() {
    private val refreshList = MutableLiveData<List<T>>()
    private val moreList = MutableLiveData<List<T>>()
    private var page = 1

    protected abstract suspend fun loadPage(page: Int): List<T>

    fun refreshData(): LiveData<List<T>> = refreshList

    fun loadMoreData(): LiveData<List<T>> = moreList

    fun refresh() = load(1, refreshList)

    fun loadMore() = load(page + 1, moreList)

    private fun load(next: Int, target: MutableLiveData<List<T>>) {
        viewModelScope.launch {
            request { loadPage(next) }.observeData {
                page = next
                target.value = it
            }
        }
    }
}
