// Stand-in for the player kit's ShortVideoSceneView, which no registry serves: a SmartRefreshLayout around the page view.
package com.bytedance.playerkit.player.view.ui.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class ShortVideoSceneView extends FrameLayout {
    private final SmartRefreshLayout refreshLayout;
    private final ShortVideoPageView pageView;

    public ShortVideoSceneView(Context context) { this(context, null, 0); }

    public ShortVideoSceneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        refreshLayout = new SmartRefreshLayout(context);
        pageView = createPageView(context);
        refreshLayout.setRefreshContent(pageView);
        RefreshHeader header = createRefreshHeader(context);
        if (header != null) refreshLayout.setRefreshHeader(header);
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected ShortVideoPageView createPageView(Context context) { return new ShortVideoPageView(context); }

    protected RefreshHeader createRefreshHeader(Context context) { return null; }

    public ShortVideoPageView getPageView() { return pageView; }

    public SmartRefreshLayout getRefreshLayout() { return refreshLayout; }

    public void setRefreshEnabled(boolean enabled) { refreshLayout.setEnableRefresh(enabled); }

    public void setLoadMoreEnabled(boolean enabled) { refreshLayout.setEnableLoadMore(enabled); }

    public void setOnRefreshListener(OnRefreshListener listener) { refreshLayout.setOnRefreshListener(listener); }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) { refreshLayout.setOnLoadMoreListener(listener); }

    public void finishRefresh() { refreshLayout.finishRefresh(); }

    public void finishLoadMore() { refreshLayout.finishLoadMore(); }
}
