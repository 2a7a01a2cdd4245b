/*
 * Sealed root for view states, and ErrorState in this package is one subclass.
 */
package com.bytedance.base.ui.viewmodel

sealed class ViewState
