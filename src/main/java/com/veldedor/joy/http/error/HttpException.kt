package com.veldedor.joy.http.error

import java.io.IOException

/** Turns any failure of a backend call into a [ResponseThrowable] with a code and a message to show. */
object HttpException {
    const val UNKNOWN = 1000
    const val NETWORK_ERROR = 1002

    class ResponseThrowable(cause: Throwable, val code: Int, val msg: String) : Exception(msg, cause)

    fun handleException(e: Throwable): ResponseThrowable = when (e) {
        is ResponseThrowable -> e
        is ServerException -> ResponseThrowable(e, e.code, e.msg)
        is retrofit2.HttpException -> ResponseThrowable(e, e.code(), e.message())
        is IOException -> ResponseThrowable(e, NETWORK_ERROR, e.message ?: "network error")
        else -> ResponseThrowable(e, UNKNOWN, e.message ?: e.toString())
    }
}
