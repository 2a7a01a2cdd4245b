/*
 * Adds pull-to-refresh and load-more to the ViewModel activity, with the subclass supplying a
 * WrapRefresh that holds the refresh layout and the adapter. initView registers this activity as
 * the layout's listener, so gestures call the ViewModel, and observeViewModel sends each result
 * back to the layout and the adapter. onCreate calls initView before observeViewModel, so
 * mWrapRefresh is set before either observer can use it; subclasses that override either must call
 * super.
 */
package com.bytedance.base.ui.activity

import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import com.bytedance.base.ui.viewmodel.BaseRefreshViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import helper.WrapRefresh

/**
 * The listener callbacks route refresh to viewModel.refresh and load-more to viewModel.loadMore.
 */
abstract class BaseRefreshBindVMActivity<T : Any, DB : ViewDataBinding, VM : BaseRefreshViewModel<T>> : BaseBindVMActivity<DB, VM>(), OnRefreshLoadMoreListener {
    /**
     * Created in initView, then used by both observers and by onDestroy.
     */
    private lateinit var mWrapRefresh : WrapRefresh<T>

    @CallSuper
    override fun initView() {
        mWrapRefresh = createWrapRefresh()
        mWrapRefresh.refreshLayout().setOnRefreshLoadMoreListener(this)
    }

    protected abstract fun createWrapRefresh(): WrapRefresh<T>

    override fun onRefresh(refreshLayout: RefreshLayout) = viewModel.refresh()

    override fun onLoadMore(refreshLayout: RefreshLayout) = viewModel.loadMore()

    @CallSuper
    override fun observeViewModel() {
        // A refresh replaces the list, while load-more appends; an empty load-more page also marks
        // no more data.
        viewModel.refreshData().observeLiveData {
            // Ending a refresh also turns load-more back on, which clears any earlier no-more-data
            // state.
            mWrapRefresh.refreshLayout().finishRefresh()
            mWrapRefresh.refreshLayout().setEnableLoadMore(true)
            replaceList(it)
        }

        viewModel.loadMoreData().observeLiveData {
            mWrapRefresh.refreshLayout().finishLoadMore()
            // A load-more page of 0 items marks the list as complete, and the empty list still
            // goes to appendList.
            if (it.isEmpty()) {
                mWrapRefresh.refreshLayout().finishLoadMoreWithNoMoreData()
            }
            appendList(it)
        }
    }

    protected open fun replaceList(list: List<T>) {
        // replaceList and appendList are the override points for how a page reaches the adapter.
        mWrapRefresh.adapter().submitList(list)
    }

    protected open fun appendList(list: List<T>) {
        mWrapRefresh.adapter().addAll(list)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the listener so the refresh layout no longer refers to the destroyed activity.
        mWrapRefresh.refreshLayout().setOnRefreshLoadMoreListener(null)
    }
}
