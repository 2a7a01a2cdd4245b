/*
 * Supplies the concrete binding for home_tab_wrapper. It has no variables and no observed fields,
 * so its only work is locating views. mapBindings fills an eleven-slot array using only
 * sViewsWithIds, and the constructor casts slots 1 to 10 into the base fields while keeping the
 * RelativeLayout root from slot 0 as mboundView0. mDirtyFlags carries a single bit that
 * invalidateAll sets and executeBindings clears; executeBindings writes nothing to the views.
 */
package com.veldedor.joy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeTabWrapperBindingImpl extends HomeTabWrapperBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include table is needed, so every non-root view is found by id; for example, R.id.tab
        // goes into slot 3.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.veldedor.joy.R.id.ll_root, 1);
        sViewsWithIds.put(com.veldedor.joy.R.id.status_bar_view, 2);
        sViewsWithIds.put(com.veldedor.joy.R.id.tab, 3);
        sViewsWithIds.put(com.veldedor.joy.R.id.vp, 4);
        sViewsWithIds.put(com.veldedor.joy.R.id.cl_last_read, 5);
        sViewsWithIds.put(com.veldedor.joy.R.id.iv_mask, 6);
        sViewsWithIds.put(com.veldedor.joy.R.id.iv_cover, 7);
        sViewsWithIds.put(com.veldedor.joy.R.id.tv_book_name, 8);
        sViewsWithIds.put(com.veldedor.joy.R.id.tv_chapter, 9);
        sViewsWithIds.put(com.veldedor.joy.R.id.iv_play, 10);
    }
    /**
     * The root RelativeLayout, held privately because the base class exposes no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with all bits set, so the binding reports pending work from the moment it is created.
     */
    private long mDirtyFlags = -1L;

    public HomeTabWrapperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 covers slots 0 through 10; the highest slot is iv_play at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HomeTabWrapperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which is why
        // onFieldChange handles no id.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, so hasPendingBindings stays true until executeBindings sets
                // the flags back to 0.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
