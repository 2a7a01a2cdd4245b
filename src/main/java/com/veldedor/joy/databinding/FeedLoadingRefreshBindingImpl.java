/*
 * Concrete binding for feed_loading_refresh, which has no variables or binding expressions. The
 * constructor maps four slots by view id: the root LinearLayout at 0 and the refresh layout, list
 * and footer at 1 to 3. It stores these in the parent's fields, tags the root and marks itself
 * dirty. executeBindings only clears the single dirty bit, so a binding pass writes nothing to the
 * views.
 */
package com.veldedor.joy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldedor.joy.R;

public class FeedLoadingRefreshBindingImpl extends FeedLoadingRefreshBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sr_refresh, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        // These indices must match the casts in the private constructor: 1 is the refresh layout,
        // 2 is the RecyclerView and 3 is the footer, which gives a size of 4 with the root.
        sViewsWithIds.put(R.id.footer, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FeedLoadingRefreshBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FeedLoadingRefreshBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to find the root while the views were being mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit here is 0x1, the full-invalidation bit, so hasPendingBindings stays
                // true until the next executeBindings.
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
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
