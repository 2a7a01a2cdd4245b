/*
 * Gives dialog fragments a data-binding layout: onCreateView inflates getLayoutId into binding,
 * which the hooks then use, and onStart hands the dialog's window to initWindow.
 */
package com.bytedance.base.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * A dialog whose content is a data-binding layout. Hooks run in onViewCreated in the order
 * initView, initListener, initObserver; initWindow gets the dialog's window on each start.
 */
abstract class BaseBindDialog<DB : ViewDataBinding> : DialogFragment() {
    lateinit var binding: DB

    /**
     * The JVM name keeps this from clashing with the property's own generated getBinding; Java
     * callers see requireBinding.
     */
    @JvmName("requireBinding")
    fun getBinding(): DB = binding

    @LayoutRes
    abstract fun getLayoutId(): Int

    open fun initView() {}

    open fun initListener() {}

    open fun initObserver() {}

    open fun initWindow(window: Window) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // With the dialog as lifecycle owner, LiveData used in binding expressions updates the
        // layout while the dialog is started.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        initObserver()
    }

    override fun onStart() {
        super.onStart()
        // With no dialog or no window, initWindow is skipped.
        dialog?.window?.let { initWindow(it) }
    }
}
