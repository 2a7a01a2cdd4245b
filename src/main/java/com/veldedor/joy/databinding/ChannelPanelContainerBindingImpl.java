/*
 * Concrete binding for channel_panel_container. It walks the inflated tree once, collects the root
 * and four id-tagged views into an array, and hands them to ChannelPanelContainerBinding. The
 * layout declares no variables or observed fields, so the dirty-flag cycle only ever sets and
 * clears one bit. invalidateAll marks the binding dirty and requests a rebind, and executeBindings
 * simply resets the flags.
 */
package com.veldedor.joy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldedor.joy.R;

public class ChannelPanelContainerBindingImpl extends ChannelPanelContainerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slots 1 to 4 are used here and slot 0
    // is kept for the root, hence the array size of 5 below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.statusView, 1);
    sViewsWithIds.put(R.id.sr_refresh, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.footer, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts at -1, all bits set, so hasPendingBindings reports true before the first
   * executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public ChannelPanelContainerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 5-element array: index 0 is the root LinearLayout, and 1 to 4 come from
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ChannelPanelContainerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observables are tracked, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (ClassicsFooter) bindings[4]
        , (RecyclerView) bindings[3]
        , (SmartRefreshLayout) bindings[2]
        , (View) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's mapping tag. setRootTag then records this binding on the root view so
    // later bind calls can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // There are no variables to match, so the id is ignored and true is returned for any input.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to push into the views. Clearing the flags makes hasPendingBindings
      // return false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
