/*
 * SmartRefreshLayout's SimpleComponent supplies the header behaviour, and the header's only
 * content is one spinner added in code.
 */
package com.veldedor.joy.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/** Pull-to-refresh header of the clip feed: a centred spinner. */
class CustomPullRefreshHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SimpleComponent(context, attrs, 0), RefreshHeader {

    init {
        // RelativeLayout params, because SimpleComponent is a RelativeLayout; the rule centres the
        // wrap-sized spinner.
        addView(ProgressBar(context), RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(CENTER_IN_PARENT)
        })
    }
}
