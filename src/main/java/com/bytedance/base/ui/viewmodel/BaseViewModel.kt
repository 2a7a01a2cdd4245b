package com.bytedance.base.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * request runs a suspend block and returns its Result. With showState, uiState goes Loading, then
 * Content on success or Error (through handleError) on failure; onError runs on every failure.
 */
abstract class BaseViewModel : ViewModel() {
    private val state = MutableLiveData<ViewState>()
    val uiState: LiveData<ViewState> get() = state

    fun handleError(throwable: Throwable) {
        state.value = ErrorState(throwable)
    }

    suspend fun <T> request(showState: Boolean = false, onError: ((Throwable) -> Unit)? = null, block: suspend () -> T): Result<T> {
        if (showState) state.value = LoadingState
        return runCatching { block() }
            .onSuccess { if (showState) state.value = ContentState }
            .onFailure {
                if (showState) handleError(it)
                onError?.invoke(it)
            }
    }

    suspend fun <T> requestLiveData(showState: Boolean = false, body: (Throwable) -> Unit = {}, block: suspend () -> T) =
        request(showState, body, block)

    // Only a first load (onLoadStart) drives uiState; a later one (isShowLoading) keeps the screen.
    @Suppress("UNUSED_PARAMETER")
    suspend fun <T> launch(onLoadStart: Boolean, isShowLoading: Boolean, failed: (Throwable) -> Unit, block: suspend () -> T) =
        request(onLoadStart, failed, block)
}
