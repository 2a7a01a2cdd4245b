/*
 * Two stateless ViewState singletons, which BaseBindVMFragment matches to show loading or content.
 */
package com.bytedance.base.ui.viewmodel

object LoadingState : ViewState()

object ContentState : ViewState()
