/*
 * Holds account-screen state in LiveData and runs repository calls in viewModelScope to submit a
 * rating issue, load a page of books and log out. It also measures cache size synchronously. Each
 * repository call goes through BaseViewModel's request, and the result is handed to observeResult,
 * whose block writes LiveData or preferences.
 */
package com.veldedor.joy.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.channel.BookItem
import app.constants.RatePrefs
import com.bytedance.base.ext.android.AppContextHolder
import com.bytedance.base.ext.android.content.observeResult
import com.bytedance.base.ui.viewmodel.BaseViewModel
import com.veldedor.joy.model.AccountRepository
import com.veldedor.joy.model.PublicShareModel
import com.veldedor.joy.util.CacheCleaner
import com.veldedor.joy.util.LogUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class UserAccountVM @Inject constructor(
    private val publicShareModel: PublicShareModel,
    private val model: AccountRepository
) : BaseViewModel() {

    var cacheSize = MutableLiveData<String>()

    val loggedOut = MutableLiveData<Boolean>()

    val videoList = MutableLiveData<List<BookItem>?>()

    fun submitIssue(star: String, issueContent: String) {
        viewModelScope.launch {
            val data = request {
                publicShareModel.submitIssue(star, issueContent)
            }

            observeResult(data) {
                RatePrefs.setRated(true)
            }
        }
    }


    fun loadPage(page: Int) {
        viewModelScope.launch {
            val data = request {
                // The first argument is fixed at 1, and only the page number varies.
                publicShareModel.fetchBooks(1, page)
            }
            observeResult(data) {
                videoList.value = it

            }
        }
    }

    fun refreshCacheSize() {
        // Runs on the caller's thread, and any exception falls back to "0KB", so cacheSize always
        // receives a value.
        val size = try {
            CacheCleaner.getTotalCacheSize(AppContextHolder.getAppContext())
        } catch (e: Exception) {
            LogUtil.log("getCacheSize:${e.message}")
            "0KB"
        }
        // postValue is used because it can be called from any thread, unlike setting value.
        cacheSize.postValue(size)
    }


    fun logout() {
        viewModelScope.launch {
            // Unlike the other calls, logout passes true and routes errors to handleError.
            val data = request(true, onError = { handleError(it) }) {
                model.logout()
            }
            observeResult(data){
                loggedOut.value=true
            }


        }
    }


}
