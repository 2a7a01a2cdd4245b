package com.veldedor.joy.contract.callback

import androidx.recyclerview.widget.RecyclerView

/** The scroll state of a home channel page's list, passed on to whoever listens. */
interface PageScrollStateChangeListener {
    fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int)
}
