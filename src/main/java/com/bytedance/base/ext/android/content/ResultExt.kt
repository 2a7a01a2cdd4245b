package com.bytedance.base.ext.android.content

/*
 * Readers of what BaseViewModel.request returns: each block runs only when the request succeeded.
 */
@JvmName("onSuccessData")
fun <T> Result<T>.observeData(block: (T) -> Unit) {
    onSuccess(block)
}

fun <T> observeData(data: Result<T>, block: (T) -> Unit) = data.observeData(block)

infix fun <T> Result<T>.onResult(block: (T) -> Unit) = observeData(block)

fun <T> observeResult(data: Result<T>, block: (T) -> Unit) = data.observeData(block)

fun <T> Result<T>.observeValue(block: (T) -> Unit) = observeData(block)
