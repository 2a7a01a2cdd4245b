/*
 * Keeps the profile screen's views in one object and keeps them bound: a ScrollView root, header
 * views, and a row holding one VIP entry and four menu-entry sub-bindings. The constructor gets
 * every view from mapBindings as a 13-slot array and passes the slots to the parent constructor.
 * It then attaches the five sub-bindings and calls invalidateAll once to schedule the first pass.
 * This layout binds no variables of its own, so later work is only setting bits in mDirtyFlags and
 * forwarding invalidation, lifecycle and execution to the sub-bindings.
 */
package com.veldedor.joy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProfileCoreLayoutBindingImpl extends ProfileCoreLayoutBinding  {

    /**
     * Five layouts are included inside slot 1, and their root views go to slots 2 to 6 in list
     * order. The name, slot and layout-id arrays must stay paired index by index: the first entry
     * is the VIP entry in slot 2, and the four menu entries take slots 3 to 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of plain views to slots 7 to 12 so mapBindings can place each view by its id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"user_vip_entry_layout", "navigation_menu_entry", "navigation_menu_entry", "navigation_menu_entry", "navigation_menu_entry"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {com.veldedor.joy.R.layout.user_vip_entry_layout, com.veldedor.joy.R.layout.navigation_menu_entry, com.veldedor.joy.R.layout.navigation_menu_entry, com.veldedor.joy.R.layout.navigation_menu_entry, com.veldedor.joy.R.layout.navigation_menu_entry});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.veldedor.joy.R.id.root, 7);
        sViewsWithIds.put(com.veldedor.joy.R.id.status_bar_view, 8);
        sViewsWithIds.put(com.veldedor.joy.R.id.cl_header, 9);
        sViewsWithIds.put(com.veldedor.joy.R.id.iv_head_icon, 10);
        sViewsWithIds.put(com.veldedor.joy.R.id.tv_nick_name, 11);
        sViewsWithIds.put(com.veldedor.joy.R.id.tv_user_id, 12);
    }
    /**
     * Root ScrollView from slot 0, kept so its tag can be reset after mapping.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ProfileCoreLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: slot 0 for the root, slot 1 for the parent of the includes, slots
        // 2 to 6 for the included roots and slots 7 to 12 for the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot index must match sIncludes and sViewsWithIds, or the casts below throw
     * ClassCastException. For example, slot 2 is cast to UserVipEntryLayoutBinding because the
     * first include listed is the VIP entry layout. The 5 passed to the parent is the local field
     * count, one per sub-binding, matching cases 0 to 4 in onFieldChange.
     */
    private ProfileCoreLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.veldedor.joy.databinding.NavigationMenuEntryBinding) bindings[5]
            , (com.veldedor.joy.databinding.NavigationMenuEntryBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.veldedor.joy.databinding.NavigationMenuEntryBinding) bindings[3]
            , (com.veldedor.joy.databinding.NavigationMenuEntryBinding) bindings[4]
            , (com.veldedor.joy.databinding.UserVipEntryLayoutBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Attaching each sub-binding makes a rebind it requests go through this binding, so the
        // whole tree is executed together.
        setContainedBinding(this.llContactUs);
        setContainedBinding(this.llFeedback);
        // Resets the tag now that the view sits in its slot; the same is done for the root below.
        this.llHor.setTag(null);
        setContainedBinding(this.llLanguage);
        setContainedBinding(this.llSetting);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.memberEntranceLayout);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Without this call nothing, including the sub-bindings, would be bound until a change
        // arrived.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        memberEntranceLayout.invalidateAll();
        llLanguage.invalidateAll();
        llSetting.invalidateAll();
        llContactUs.invalidateAll();
        llFeedback.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (memberEntranceLayout.hasPendingBindings()) {
            return true;
        }
        if (llLanguage.hasPendingBindings()) {
            return true;
        }
        if (llSetting.hasPendingBindings()) {
            return true;
        }
        if (llContactUs.hasPendingBindings()) {
            return true;
        }
        if (llFeedback.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        memberEntranceLayout.setLifecycleOwner(lifecycleOwner);
        llLanguage.setLifecycleOwner(lifecycleOwner);
        llSetting.setLifecycleOwner(lifecycleOwner);
        llContactUs.setLifecycleOwner(lifecycleOwner);
        llFeedback.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlFeedback(((com.veldedor.joy.databinding.NavigationMenuEntryBinding) object), fieldId);
            case 1 :
                return onChangeLlContactUs(((com.veldedor.joy.databinding.NavigationMenuEntryBinding) object), fieldId);
            case 2 :
                return onChangeLlSetting(((com.veldedor.joy.databinding.NavigationMenuEntryBinding) object), fieldId);
            case 3 :
                return onChangeLlLanguage(((com.veldedor.joy.databinding.NavigationMenuEntryBinding) object), fieldId);
            case 4 :
                return onChangeMemberEntranceLayout(((com.veldedor.joy.databinding.UserVipEntryLayoutBinding) object), fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole sub-binding, sets a bit, here 0x1; any other field id
     * returns false. The next three handlers apply the same rule with 0x2, 0x4 and 0x8.
     */
    private boolean onChangeLlFeedback(com.veldedor.joy.databinding.NavigationMenuEntryBinding LlFeedback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlContactUs(com.veldedor.joy.databinding.NavigationMenuEntryBinding LlContactUs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlSetting(com.veldedor.joy.databinding.NavigationMenuEntryBinding LlSetting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlLanguage(com.veldedor.joy.databinding.NavigationMenuEntryBinding LlLanguage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses bit 4 (0x10), the highest bit owned by a sub-binding; bit 5 is left to invalidateAll.
     */
    private boolean onChangeMemberEntranceLayout(com.veldedor.joy.databinding.UserVipEntryLayoutBinding MemberEntranceLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(memberEntranceLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(llLanguage);
        androidx.databinding.ViewDataBinding.executeBindingsOn(llSetting);
        androidx.databinding.ViewDataBinding.executeBindingsOn(llContactUs);
        androidx.databinding.ViewDataBinding.executeBindingsOn(llFeedback);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llFeedback
        flag 1 (0x2L): llContactUs
        flag 2 (0x4L): llSetting
        flag 3 (0x8L): llLanguage
        flag 4 (0x10L): memberEntranceLayout
        flag 5 (0x20L): null
    flag mapping end*/
}
