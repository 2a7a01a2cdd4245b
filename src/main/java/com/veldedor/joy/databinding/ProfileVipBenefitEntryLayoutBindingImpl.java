/*
 * Fills the benefit layout's holder from an inflated ConstraintLayout root and keeps its three
 * included sub-entry bindings in step. The constructor maps all views into a 9-slot array and
 * hands them to the parent in its parameter order. It then attaches the three sub-bindings and
 * invalidates once. This layout has no variables, so each later pass only clears mDirtyFlags and
 * runs the three sub-bindings, while invalidation and lifecycle are forwarded the same way.
 */
package com.veldedor.joy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProfileVipBenefitEntryLayoutBindingImpl extends ProfileVipBenefitEntryLayoutBinding  {

    /**
     * The three includes sit directly in the root, slot 0, and their roots land in slots 1, 2 and
     * 3 in list order. All three use the same layout, so only the slot index tells them apart.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The plain views are found by id and placed in slots 4 to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"profile_vip_benefit_sub_entry_layout", "profile_vip_benefit_sub_entry_layout", "profile_vip_benefit_sub_entry_layout"},
            new int[] {1, 2, 3},
            new int[] {com.veldedor.joy.R.layout.profile_vip_benefit_sub_entry_layout, com.veldedor.joy.R.layout.profile_vip_benefit_sub_entry_layout, com.veldedor.joy.R.layout.profile_vip_benefit_sub_entry_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.veldedor.joy.R.id.iv_bg, 4);
        sViewsWithIds.put(com.veldedor.joy.R.id.iv_benefits_l, 5);
        sViewsWithIds.put(com.veldedor.joy.R.id.iv_benefits_r, 6);
        sViewsWithIds.put(com.veldedor.joy.R.id.tv_title_benefits, 7);
        sViewsWithIds.put(com.veldedor.joy.R.id.recyclerView, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProfileVipBenefitEntryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: root 0, includes 1 to 3, id-mapped views 4 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slots do not follow the parent's parameter order. For example, clFreeToWatch receives slot 2
     * and clNoAd slot 1, so clNoAd is the first include listed. Likewise ivBg is slot 4 though it
     * is the sixth parameter. Any change to sIncludes or sViewsWithIds must be mirrored in these
     * indices.
     */
    private ProfileVipBenefitEntryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one per sub-binding, matching cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.veldedor.joy.databinding.ProfileVipBenefitSubEntryLayoutBinding) bindings[2]
            , (com.veldedor.joy.databinding.ProfileVipBenefitSubEntryLayoutBinding) bindings[1]
            , (com.veldedor.joy.databinding.ProfileVipBenefitSubEntryLayoutBinding) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // After this, a rebind requested by any of the three children is routed through this
        // binding.
        setContainedBinding(this.clFreeToWatch);
        setContainedBinding(this.clNoAd);
        setContainedBinding(this.clUnlimitedShorts);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        clNoAd.invalidateAll();
        clFreeToWatch.invalidateAll();
        clUnlimitedShorts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clNoAd.hasPendingBindings()) {
            return true;
        }
        if (clFreeToWatch.hasPendingBindings()) {
            return true;
        }
        if (clUnlimitedShorts.hasPendingBindings()) {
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
        clNoAd.setLifecycleOwner(lifecycleOwner);
        clFreeToWatch.setLifecycleOwner(lifecycleOwner);
        clUnlimitedShorts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClFreeToWatch(((com.veldedor.joy.databinding.ProfileVipBenefitSubEntryLayoutBinding) object), fieldId);
            case 1 :
                return onChangeClNoAd(((com.veldedor.joy.databinding.ProfileVipBenefitSubEntryLayoutBinding) object), fieldId);
            case 2 :
                return onChangeClUnlimitedShorts(((com.veldedor.joy.databinding.ProfileVipBenefitSubEntryLayoutBinding) object), fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks a bit, here 0x1; the next two handlers use 0x2 and 0x4 the same way,
     * and any other field id returns false.
     */
    private boolean onChangeClFreeToWatch(com.veldedor.joy.databinding.ProfileVipBenefitSubEntryLayoutBinding ClFreeToWatch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClNoAd(com.veldedor.joy.databinding.ProfileVipBenefitSubEntryLayoutBinding ClNoAd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClUnlimitedShorts(com.veldedor.joy.databinding.ProfileVipBenefitSubEntryLayoutBinding ClUnlimitedShorts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        androidx.databinding.ViewDataBinding.executeBindingsOn(clNoAd);
        androidx.databinding.ViewDataBinding.executeBindingsOn(clFreeToWatch);
        androidx.databinding.ViewDataBinding.executeBindingsOn(clUnlimitedShorts);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clFreeToWatch
        flag 1 (0x2L): clNoAd
        flag 2 (0x4L): clUnlimitedShorts
        flag 3 (0x8L): null
    flag mapping end*/
}
