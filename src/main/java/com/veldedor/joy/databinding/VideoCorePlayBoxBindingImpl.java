/*
 * Concrete binding for the video_core_play_box layout. IncludedLayouts places the two included
 * layouts, children of the root at index 0, in slots 1 and 2. The view ids take slots 3 and 4, and
 * mapBindings fills all five. The nested bindings are registered as contained children.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each apply to this
 * binding first and then pass on to subDialog and adLayout. The local dirty bits are 0x1 for
 * subDialog, 0x2 for adLayout and 0x4 for a full invalidation.
 */
package com.veldedor.joy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldedor.joy.R;

public class VideoCorePlayBoxBindingImpl extends VideoCorePlayBoxBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the array size given to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Index 0 names the root as the parent of both includes. The three arrays are parallel, so
        // slot 1 is the sub guide dialog binding and slot 2 the ad container binding.
        sIncludes.setIncludes(0, 
            new String[] {"short_video_sub_guide_dialog", "ad_display_container"},
            new int[] {1, 2},
            new int[] {com.veldedor.joy.R.layout.short_video_sub_guide_dialog,
                com.veldedor.joy.R.layout.ad_display_container});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 3);
        sViewsWithIds.put(R.id.video_scene_view, 4);
    }

    public VideoCorePlayBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VideoCorePlayBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count 2 matches the localFieldId cases in onFieldChange: 0 for subDialog and 1
        // for adLayout.
        super(bindingComponent, root, 2
            , (com.veldedor.joy.databinding.AdDisplayContainerBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (com.veldedor.joy.databinding.ShortVideoSubGuideDialogBinding) bindings[1]
            , (com.veldedor.joy.ui.widget.DramaVideoSceneDisplay) bindings[4]
            );
        // Marks this binding as the parent of the included binding.
        setContainedBinding(this.adLayout);
        this.appBaseLayout.setTag(null);
        setContainedBinding(this.subDialog);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit, replacing any earlier bits. The children
                // are then invalidated, so a rebind refreshes all three bindings.
                mDirtyFlags = 0x4l;
        }
        subDialog.invalidateAll();
        adLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stays pending while either child has pending work, even when the local flags are zero.
        if (subDialog.hasPendingBindings()) {
            return true;
        }
        if (adLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 or 1 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSubDialog(((com.veldedor.joy.databinding.ShortVideoSubGuideDialogBinding) object), fieldId);
            case 1 :
                return onChangeAdLayout(((com.veldedor.joy.databinding.AdDisplayContainerBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeSubDialog(com.veldedor.joy.databinding.ShortVideoSubGuideDialogBinding SubDialog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records that subDialog changed, and returning true reports that a
                    // rebind is needed. Only fieldId 0 counts; other field ids return false.
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdLayout(com.veldedor.joy.databinding.AdDisplayContainerBinding AdLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 records that adLayout changed, on the same fieldId 0 rule.
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on to both children so they follow the same owner as this
        // binding.
        subDialog.setLifecycleOwner(lifecycleOwner);
        adLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, since this binding has no variables of its
        // own.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The local flags are cleared first, then each child runs its own pending bindings.
        executeBindingsOn(subDialog);
        executeBindingsOn(adLayout);
    }

    /**
     * Starts with every bit set and is narrowed to 0x4 by the invalidateAll call in the
     * constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
