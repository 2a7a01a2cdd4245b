/*
 * Contract for a view that loads more data on demand: it has enable, start, finish and reset
 * controls, state queries, and a listener whose onLoadMore fetches more.
 */
package app.ui.refresh;

/**
 * 加载更多
 */
public interface LoadMoreView {
    //开始加载更多
    void startLoadMore();

    //加载更多是否可用
    void setLoadMoreEnabled(boolean enabled);

    //是否正在加载更多
    boolean isLoadingMore();

    //是否有更多数据可以加载
    boolean hasMoreToLoad();

    //停止 加载更多
    void finishLoadMore();

    //重置加载更多的状态
    void resetLoadMore();

    //设置 加载更多 的监听器
    void setOnLoadMoreListener(LoadMoreListener listener);

    interface LoadMoreListener {
        void onLoadMore();
    }
}
