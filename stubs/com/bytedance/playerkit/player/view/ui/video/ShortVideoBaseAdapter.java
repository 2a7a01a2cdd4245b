// Stand-in for the player kit's ShortVideoBaseAdapter, which no registry serves: one page per VideoItem, each page
// holding a VideoView whose data source is the item's MediaSource.
package com.bytedance.playerkit.player.view.ui.video;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.bytedance.playerkit.player.player.playback.VideoView;
import com.bytedance.playerkit.player.view.bean.VideoItem;
import java.util.ArrayList;
import java.util.List;

public abstract class ShortVideoBaseAdapter extends RecyclerView.Adapter<ShortVideoBaseAdapter.ViewHolder> {
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final VideoView videoView;

        public ViewHolder(View itemView) { super(itemView); videoView = find(itemView); }

        private static VideoView find(View v) {
            if (v instanceof VideoView) return (VideoView) v;
            if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                VideoView f = find(((ViewGroup) v).getChildAt(i));
                if (f != null) return f;
            }
            return null;
        }
    }

    private final List<VideoItem> items = new ArrayList<>();

    /** The page view; it must hold a VideoView, to which the page's layers are added here. */
    protected abstract View createItemView(ViewGroup parent);

    protected void onBindItem(ViewHolder holder, VideoItem item, int position) {}

    public List<VideoItem> getItems() { return items; }

    public void setItems(List<? extends VideoItem> list) {
        items.clear();
        if (list != null) items.addAll(list);
        notifyDataSetChanged();
    }

    public void appendItems(List<? extends VideoItem> list) {
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void replaceItem(int index, VideoItem item) {
        if (index < 0 || index >= items.size()) return;
        items.set(index, item);
        notifyItemChanged(index);
    }

    public VideoItem getItem(int index) { return index >= 0 && index < items.size() ? items.get(index) : null; }

    @NonNull @Override public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = createItemView(parent);
        v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ViewHolder(v);
    }

    @Override public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VideoItem item = items.get(position);
        if (holder.videoView != null) holder.videoView.setDataSource(VideoItem.Companion.toMediaSource(item, false));
        onBindItem(holder, item, position);
    }

    @Override public int getItemCount() { return items.size(); }
}
