package helper

import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * A refresh layout and the adapter of the list inside it.
 */
interface WrapRefresh<T : Any> {
    fun refreshLayout(): RefreshLayout

    fun adapter(): BaseQuickAdapter<T, *>
}
