/*
 * Concrete binding for the video controller layout. The static table gives 28 view ids their own
 * slots, 1 to 28, in a 29-slot array, and slot 0 holds the root. mapBindings fills that array from
 * the inflated tree, and the private constructor casts each slot and hands it to the parent class.
 * A single model variable is accepted and stored but never observed. After invalidateAll sets a
 * dirty bit and requests a rebind, executeBindings only clears mDirtyFlags and writes nothing into
 * the views. Every read and write of mDirtyFlags synchronizes on this.
 */
package com.veldedor.joy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldedor.joy.R;

public class VideoControllerComponentBindingImpl extends VideoControllerComponentBinding {

    /**
     * Stays null because the layout has no included layouts, so mapBindings creates no child
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its index in the bindings array. Indices must be unique
        // and below 29, the size passed to mapBindings, and index 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_episode_ep, 2);
        sViewsWithIds.put(R.id.cl_like_follow_layout, 3);
        sViewsWithIds.put(R.id.cb_favourite, 4);
        sViewsWithIds.put(R.id.tv_favourite_count, 5);
        sViewsWithIds.put(R.id.iv_follow, 6);
        sViewsWithIds.put(R.id.tv_follow, 7);
        sViewsWithIds.put(R.id.img_episode, 8);
        sViewsWithIds.put(R.id.tv_episode_amount, 9);
        sViewsWithIds.put(R.id.cl_episode_bottom, 10);
        sViewsWithIds.put(R.id.subtitleContainer, 11);
        sViewsWithIds.put(R.id.subtitleContent, 12);
        sViewsWithIds.put(R.id.ry_subtitle_list, 13);
        sViewsWithIds.put(R.id.rl_subtitle, 14);
        sViewsWithIds.put(R.id.view_subtitle, 15);
        sViewsWithIds.put(R.id.selectTv, 16);
        sViewsWithIds.put(R.id.tv_episode_name, 17);
        sViewsWithIds.put(R.id.fl_control_panel, 18);
        sViewsWithIds.put(R.id.ll_seek_info, 19);
        sViewsWithIds.put(R.id.tv_current_progress, 20);
        sViewsWithIds.put(R.id.tv_total, 21);
        sViewsWithIds.put(R.id.seekBar, 22);
        sViewsWithIds.put(R.id.bottom_banner_container, 23);
        sViewsWithIds.put(R.id.rl_collect_tip, 24);
        sViewsWithIds.put(R.id.img_collect_success, 25);
        sViewsWithIds.put(R.id.collectSuccess, 26);
        sViewsWithIds.put(R.id.iv_pause, 27);
        sViewsWithIds.put(R.id.iv_play, 28);
    }

    public VideoControllerComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots is the root in slot 0 plus the 28 id slots from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private VideoControllerComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. The casts must follow
        // the parent constructor's parameter order, not slot order, so bindings[23]
        // (bottom_banner_container) comes first and bindings[0], the root, becomes flVideoInfo.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.bytedance.player.view.widget.ScrollableSeekBar) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[15]
            );
        // Clears the tag on the root FrameLayout. setRootTag then attaches this binding to the
        // root view.
        this.flVideoInfo.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x2 rather than OR-ing it in. Any nonzero value counts
                // as pending until executeBindings resets it.
                mDirtyFlags = 0x2l;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted, and its value is cast to DramaVideoItem; a value of another type
        // throws ClassCastException. Any other id leaves the model untouched and returns false.
        if (2 == variableId) {
            setModel((com.veldedor.joy.bean.DramaVideoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.veldedor.joy.bean.DramaVideoItem Model) {
        // Only stores the value. No dirty bit is set and no rebind is requested, so the views do
        // not change.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; hasPendingBindings is false afterwards.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll call narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
