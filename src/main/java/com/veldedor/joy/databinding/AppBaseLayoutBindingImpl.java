/*
 * Concrete binding for app_base_layout that locates its views once and otherwise only forwards
 * rebinds to the bindings of its two stubbed layouts. The constructor maps the tagged and id'd
 * views into a six-slot array, wraps slots 5 and 4 as the content and title ViewStubProxy objects,
 * and marks everything dirty. executeBindings later clears the single dirty flag. For each stub
 * whose layout is already inflated and bound, it then executes that inner binding's pending work.
 * The class declares no variables and no observed fields.
 */
package com.veldedor.joy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldedor.joy.R;

public class AppBaseLayoutBindingImpl extends AppBaseLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root, so
        // the ids use slots 1 to 5, and the array size passed below is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error_layout, 1);
        sViewsWithIds.put(R.id.empty_layout, 2);
        sViewsWithIds.put(R.id.loading_layout, 3);
        sViewsWithIds.put(R.id.title_layout, 4);
        sViewsWithIds.put(R.id.content_layout, 5);
    }

    public AppBaseLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AppBaseLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            );
        // Clears the tag that marked the root for mapBindings, which leaves the view's tag free.
        this.appBaseLayout.setTag(null);
        // Lets a layout inflated later from either stub attach its binding to this one.
        this.contentLayout.setContainingBinding(this);
        this.titleLayout.setContainingBinding(this);
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0x1, so hasPendingBindings stays true until
        // the first executeBindings.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
        // This is null until the stub has been inflated with a bound layout, so the step is
        // skipped before then.
        if (contentLayout.getBinding() != null) {
            executeBindingsOn(contentLayout.getBinding());
        }
        if (titleLayout.getBinding() != null) {
            executeBindingsOn(titleLayout.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
