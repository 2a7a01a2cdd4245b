/*
 * A view state that carries the throwable behind a failure.
 */
package com.bytedance.base.ui.viewmodel

class ErrorState(val throwable: Throwable) : ViewState()
