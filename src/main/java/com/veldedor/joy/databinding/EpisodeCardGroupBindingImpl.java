/*
 * Concrete binding for a layout with a LinearLayout root and a tv_order TextView. The constructor
 * gathers the views into a two-slot array: slot 0 is the root and slot 1 is tv_order. It hands
 * tv_order to the parent class and marks the whole binding dirty. The model variable can be set
 * through setVariable or setModel, but executeBindings writes to no view, so each binding pass
 * only clears the dirty flags.
 */
package com.veldedor.joy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldedor.joy.R;

public class EpisodeCardGroupBindingImpl extends EpisodeCardGroupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id tv_order goes into slot 1 of the array that mapBindings builds, and the
        // root goes into slot 0, which is why the size passed below is 2.
        sViewsWithIds.put(R.id.tv_order, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EpisodeCardGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EpisodeCardGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit from the flag map, and setting it makes
                // hasPendingBindings return true until executeBindings clears it.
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
        // 2 is the id of the "model" variable
        if (2 == variableId) {
            setModel((com.veldedor.joy.bean.EpisodeItemBean) variable);
        }
        else {
            // Any other id is rejected, so the caller learns that this layout has no variable with
            // that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.veldedor.joy.bean.EpisodeItemBean Model) {
        // This only stores the reference and neither sets a dirty bit nor requests a rebind, which
        // fits executeBindings, since it reads no variable.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
