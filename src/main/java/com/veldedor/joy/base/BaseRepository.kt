package com.veldedor.joy.base

import app.channel.ApiResult
import com.veldedor.joy.http.error.HttpException
import com.veldedor.joy.http.error.ServerException
import kotlin.coroutines.cancellation.CancellationException

/** Runs a backend call: an envelope with a non-zero code or a failed call reaches the caller as HttpException.ResponseThrowable. */
open class BaseRepository {
    suspend fun <T> safeCall(block: suspend () -> ApiResult<T>): ApiResult<T> {
        val result = try {
            block()
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            throw HttpException.handleException(e)
        }
        if (result.code != 0) throw HttpException.handleException(ServerException(result.code, result.msg))
        return result
    }
}
