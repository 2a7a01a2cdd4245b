/*
 * Checks that a failing BaseViewModel.request, given an onError, hands the exception to onError
 * alone. The success observer never runs and uiState stays null. The screen state becomes an
 * ErrorState only once the caller forwards the error to handleError.
 */
package com.bytedance.base.ui

import com.bytedance.base.ext.android.content.observeData
import com.bytedance.base.ui.viewmodel.BaseViewModel
import com.bytedance.base.ui.viewmodel.ErrorState
import com.veldedor.joy.http.error.ServerException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {
    private val error = ServerException(401, "token expired")

    @Test
    fun quietRequestHandsTheServerErrorToOnErrorOnly() = runBlocking<Unit> {
        val vm = object : BaseViewModel() {}
        val got = ArrayList<Throwable>()
        // The observer adds a marker exception if the success path runs, so the one-element list
        // shows that it did not.
        vm.request(onError = { got.add(it) }) { throw error }.observeData { got.add(IllegalStateException("success block ran")) }
        assertEquals(listOf<Throwable>(error), got)
        assertNull(vm.uiState.value)

        // A caller that forwards the error to handleError puts it on the screen state.
        vm.request(onError = { vm.handleError(it) }) { throw error }
        assertSame(error, (vm.uiState.value as ErrorState).throwable)
    }
}
