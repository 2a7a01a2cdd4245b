// Stand-in for the player kit's ShortVideoPageView, which no registry serves: a vertical ViewPager2 of pages from a
// ShortVideoBaseAdapter; the selected page's VideoView is bound to the controller and played (once its page is laid
// out, when a scroll selects it first), the others stopped.
package com.bytedance.playerkit.player.view.ui.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.bytedance.playerkit.player.player.Player;
import com.bytedance.playerkit.player.player.playback.PlaybackController;
import com.bytedance.playerkit.player.view.bean.VideoItem;
import java.util.List;

public class ShortVideoPageView extends FrameLayout implements LifecycleEventObserver {
    protected final PlaybackController mController = new PlaybackController();
    protected final ShortVideoBaseAdapter mShortVideoAdapter;
    private final ViewPager2 pager;
    private boolean useDefaultCompletedAction = true;
    private Lifecycle lifecycle;
    private int waiting = -1;

    public ShortVideoPageView(Context context) { this(context, null, 0); }

    public ShortVideoPageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager2(context);
        pager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        mShortVideoAdapter = createAdapter();
        pager.setAdapter(mShortVideoAdapter);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override public void onPageSelected(int position) { post(() -> play(position)); }
        });
        ((RecyclerView) pager.getChildAt(0)).addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override public void onChildViewAttachedToWindow(@NonNull View view) {
                if (waiting == getCurrentItem()) post(() -> play(waiting));
            }
            @Override public void onChildViewDetachedFromWindow(@NonNull View view) {}
        });
        mController.addPlaybackListener(e -> {
            Player p = mController.player();
            if (e.code() == 2008 && isUseDefaultCompletedAction() && p != null && !p.isLooping()
                    && getCurrentItem() + 1 < getItemCount()) setCurrentItem(getCurrentItem() + 1, true);
        });
    }

    protected ShortVideoBaseAdapter createAdapter() { throw new IllegalStateException("no adapter"); }

    public ShortVideoBaseAdapter getAdapter() { return mShortVideoAdapter; }

    public boolean isUseDefaultCompletedAction() { return useDefaultCompletedAction; }

    public void setUseDefaultCompletedAction(boolean value) { useDefaultCompletedAction = value; }

    public ViewPager2 getPager() { return pager; }

    public PlaybackController getController() { return mController; }

    public int getCurrentItem() { return pager.getCurrentItem(); }

    public void setCurrentItem(int index, boolean smooth) { pager.setCurrentItem(index, smooth); }

    public int getItemCount() { return mShortVideoAdapter.getItemCount(); }

    public void setItems(List<? extends VideoItem> items) {
        mShortVideoAdapter.setItems(items);
        post(() -> play(getCurrentItem()));
    }

    public void appendItems(List<? extends VideoItem> items) { mShortVideoAdapter.appendItems(items); }

    public void replaceItem(int index, VideoItem item) {
        mShortVideoAdapter.replaceItem(index, item);
        if (index == getCurrentItem()) post(() -> play(index));
    }

    public VideoItem getCurrentVideoItem() { return mShortVideoAdapter.getItem(getCurrentItem()); }

    public VideoItem getNextVideoItem() { return mShortVideoAdapter.getItem(getCurrentItem() + 1); }

    public View getCurrentItemView() {
        ShortVideoBaseAdapter.ViewHolder h = holderAt(getCurrentItem());
        return h == null ? null : h.itemView;
    }

    private ShortVideoBaseAdapter.ViewHolder holderAt(int position) {
        RecyclerView rv = (RecyclerView) pager.getChildAt(0);
        return (ShortVideoBaseAdapter.ViewHolder) rv.findViewHolderForAdapterPosition(position);
    }

    /** Binds the page at position to the controller and starts it; the page bound before is stopped. */
    private void play(int position) {
        if (position != getCurrentItem()) return;
        if (lifecycle != null && !lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) return;
        ShortVideoBaseAdapter.ViewHolder h = holderAt(position);
        waiting = h == null ? position : -1;
        if (h == null || h.videoView == null) return;
        mController.bind(h.videoView);
        mController.startPlayback();
    }

    public void resume() {
        Player p = mController.player();
        if (p != null && p.isPaused()) p.start(); else play(getCurrentItem());
    }

    public void pause() { Player p = mController.player(); if (p != null) p.pause(); }

    public void setLifeCycle(Lifecycle lifecycle) {
        if (this.lifecycle != null) this.lifecycle.removeObserver(this);
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    @Override public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) resume();
        else if (event == Lifecycle.Event.ON_PAUSE) pause();
        else if (event == Lifecycle.Event.ON_DESTROY) mController.unbind();
    }
}
