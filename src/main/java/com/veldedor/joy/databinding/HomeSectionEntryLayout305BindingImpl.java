// Binds home_section_entry_layout_305: its views found by id, no variables.
package com.veldedor.joy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldedor.joy.R;

public class HomeSectionEntryLayout305BindingImpl extends HomeSectionEntryLayout305Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 2 to 5, and the root ConstraintLayout is read from slot 0.
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.tv_intro, 3);
        sViewsWithIds.put(R.id.tv_tag, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
    }
    public HomeSectionEntryLayout305BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the largest index, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeSectionEntryLayout305BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself is passed to the base class as the ConstraintLayout, which keeps it as
        // clRoot, so no separate root field is declared. The other casts follow slots 2 to 5. The
        // 0 says no observed fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root tag through clRoot before setRootTag puts this binding there.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings resets the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; any id is accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes are ignored because no observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the dirty flags are cleared, since no expressions are bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones at first; invalidateAll in the constructor replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
