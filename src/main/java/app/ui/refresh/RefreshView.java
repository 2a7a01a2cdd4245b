/*
 * Contract for a pull-to-refresh view: enable, start and stop controls, state queries, and a
 * listener whose onRefresh triggers a reload.
 */
package app.ui.refresh;

/**
 * 下拉刷新
 */
public interface RefreshView {
    //开始 下拉刷新
    void startRefresh();

    //下拉刷新是否可用
    void setRefreshEnabled(boolean enabled);

    //当前是否正在刷新
    boolean isRefreshing();

    //是否可刷新
    boolean isRefreshable();

    //停止刷新
    void stopRefresh();

    //设置刷新监听器
    void setOnRefreshListener(RefreshListener listener);

    interface RefreshListener {
        void onRefresh();
    }
}
