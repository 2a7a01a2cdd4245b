/*
 * Extends the data binding base with a ViewModel and drives the loading, content and error views
 * from its uiState. The ViewModel is taken from provideViewModel or built by reflection from this
 * class's generic superclass, inside initViewModelHook, so it exists before any later onCreate
 * hook. The uiState observer is registered before binding is set, but LiveData delivers only once
 * the activity is started, which is after onCreate has set binding.
 */
package com.bytedance.base.ui.activity

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bytedance.base.ui.viewmodel.BaseViewModel
import com.bytedance.base.ui.viewmodel.ContentState
import com.bytedance.base.ui.viewmodel.ErrorState
import com.bytedance.base.ui.viewmodel.LoadingState
import java.lang.reflect.ParameterizedType

/**
 * 1. 包含DataBinding、ViewModel的基Activity
 *
 *  DB : ViewDataBinding
 *  VM : BaseViewModel
 */
abstract class BaseBindVMActivity<DB : ViewDataBinding, VM : BaseViewModel> : BaseBindActivity<DB>() {
    /**
     * Assigned in initViewModelHook; valid in every hook that onCreate runs after it.
     */
    lateinit var viewModel: VM

    /**
     * Renamed for Java for the same reason as requireBinding: the viewModel property already
     * produces getViewModel.
     */
    @JvmName("requireViewModel")
    fun getViewModel(): VM = viewModel

    /**
     * false leaves LoadingState to the subclass, which shows its own loading.
     */
    open fun showDefaultLoading(): Boolean = true

    private fun initStateView() {
        with(viewModel) {
            uiState.observe(this@BaseBindVMActivity, Observer {
                when (it) {
                    LoadingState -> {
                        // With showDefaultLoading false, LoadingState changes nothing here.
                        if (showDefaultLoading()) showLoading()
                    }
                    ContentState -> {
                        showContent()
                    }
                    is ErrorState -> {
                        // The loader is hidden first so the error view does not sit under it.
                        hideLoadingView()
                        showError(it.throwable)
                    }
                    else -> {
                        //do nothing
                    }
                }
            })
        }
    }

    private fun findViewModelClass(type: ParameterizedType): Class<*>? {
        // Only plain class arguments are kept; for a superclass like
        // BaseBindVMActivity<MainBinding, MainViewModel>, both are classes and MainViewModel is
        // the first that extends BaseViewModel. Nested generic arguments are dropped.
        val types = type.actualTypeArguments.map {
            if (it is Class<*>) it
            else null
        }.filterNotNull()
        return types.firstOrNull {
            BaseViewModel::class.java.isAssignableFrom(it)
        }
    }

    private fun createViewModel(type: ParameterizedType): VM {
        val modelClass = findViewModelClass(type) as Class<VM>
        // The provider is scoped to this activity, so the same instance comes back when the
        // activity is recreated after a configuration change.
        return ViewModelProvider(this).get(modelClass)
    }

    open fun provideViewModel(): VM? = null

    override fun initViewModelHook() {
        // Overriding provideViewModel skips the reflective lookup. Without it, the direct superclass
        // must carry a concrete ViewModel type argument, or the cast or the lookup fails.
        viewModel = provideViewModel() ?: createViewModel(javaClass.genericSuperclass as ParameterizedType)
        // The observers read viewModel, so they are registered only after it is assigned.
        initStateView()
    }
}
