package com.bytedance.base.ui.activity

import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import bbbbbB.fl
import bbbbbb.nl
import com.bytedance.base.ui.viewmodel.BaseRefreshViewModel
import helper.WrapRefresh

/**
 * The fl callbacks route refresh to viewModel.refresh and load-more to viewModel.loadMore.
 */
abstract class BaseRefreshBindVMActivity<T, DB : ViewDataBinding, VM : BaseRefreshViewModel<T>> : BaseBindVMActivity<DB, VM>(), fl {
    private lateinit var mWrapRefresh : WrapRefresh<T>

    @CallSuper
    override fun initView() {
        // Must run before observeViewModel reads mWrapRefresh; onCreate calls initView first.
        mWrapRefresh = createWrapRefresh()
        mWrapRefresh.refreshLayout().BbB(this)
    }

    protected abstract fun createWrapRefresh(): WrapRefresh<T>

    override fun BbbB(refreshLayout: nl) = viewModel.refresh()

    override fun bBB(refreshLayout: nl) = viewModel.loadMore()

    @CallSuper
    override fun observeViewModel() {
        // A refresh replaces the list, while load-more appends; an empty load-more page also calls
        // bBbBb.
        viewModel.refreshData().observeLiveData {
            mWrapRefresh.refreshLayout().bBbB()
            mWrapRefresh.refreshLayout().bbBBb(true)
            replaceList(it)
        }

        viewModel.loadMoreData().observeLiveData {
            mWrapRefresh.refreshLayout().bbbBB()
            if (it.isEmpty()) {
                mWrapRefresh.refreshLayout().bBbBb()
            }
            appendList(it)
        }
    }

    protected open fun replaceList(list: List<T>) {
        mWrapRefresh.adapter().submitList(list)
    }

    protected open fun appendList(list: List<T>) {
        mWrapRefresh.adapter().bbbb(list)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the listener so the layout no longer references this activity.
        mWrapRefresh.refreshLayout().BbB(null)
    }
}
