/*
 * Concrete binding for episode_selector_dialog that shows an episode's title and intro. The
 * constructor maps eight view slots, passes them to the parent's final fields, clears their tags
 * and marks everything dirty. setEpisode stores the episode, sets its dirty bit, notifies
 * observers of property 1 and requests a rebind. Later, executeBindings copies and clears the
 * dirty bits under the lock. If the episode bit or the full-invalidation bit was set, it writes
 * the two strings into tvVideoTitle and tvIntro.
 */
package com.veldedor.joy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldedor.joy.R;

public class EpisodeSelectorDialogBindingImpl extends EpisodeSelectorDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 7 are found by view id. mapBindings finds slot 0 (the root) and slots 1 and 2
        // (tvVideoTitle and tvIntro) by their tags, which gives the size of 8 below.
        sViewsWithIds.put(R.id.rl_title, 3);
        sViewsWithIds.put(R.id.btn_shutdown, 4);
        sViewsWithIds.put(R.id.iv_cover, 5);
        sViewsWithIds.put(R.id.tv_chapters, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EpisodeSelectorDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EpisodeSelectorDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags used to find these bound views are cleared once the array has been built.
        this.tvIntro.setTag(null);
        this.tvVideoTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 makes the first executeBindings write both texts even if setEpisode is never
                // called, and in that case both are set to null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "episode" variable
        if (1 == variableId) {
            setEpisode((com.veldedor.joy.bean.EpisodeInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEpisode(@Nullable com.veldedor.joy.bean.EpisodeInfoBean Episode) {
        this.mEpisode = Episode;
        synchronized(this) {
            // The lock is held because executeBindings reads and clears this field under the same
            // lock. OR-ing the bit keeps any pending full invalidation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then cleared, so a setEpisode that arrives during this pass
            // sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veldedor.joy.bean.EpisodeInfoBean episode = mEpisode;
        java.lang.String videoTitle = null;
        java.lang.String intro = null;

        // 0x3 covers episode (0x1) and full invalidation (0x2). On a fresh binding, setEpisode
        // leaves the flags at 0x3, a later setEpisode leaves them at 0x1, and both pass this test.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null episode leaves both strings null, and that clears the two TextViews.
                if (episode != null) {
                    videoTitle = episode.getBookName();
                    intro = episode.getRecommendIntro();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntro, intro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoTitle, videoTitle);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): episode
        flag 1 (0x2L): null
    flag mapping end*/
}
