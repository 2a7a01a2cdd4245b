/*
 * Concrete binding for recent_video_entry that also owns the binding of the included
 * history_more_entry layout. Static tables place the root in slot 0, the included binding in slot
 * 1 and the three plain views in slots 2 to 4 of the array built by mapBindings. mDirtyFlags uses
 * bit 0x1 for a change in the included binding and bit 0x2 for a full invalidate, and every call
 * that touches state here also reaches ivHistoryMore: invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings.
 */
package com.veldedor.joy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.veldedor.joy.R;

@SuppressWarnings("unchecked")
public class RecentVideoEntryBindingImpl extends RecentVideoEntryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The 5 sizes the table to the same slot count mapBindings uses; setIncludes(0, ...) says the
    // view in slot 0 holds one include of history_more_entry whose binding goes to slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"history_more_entry"},
            new int[] {1},
            new int[] {R.layout.history_more_entry});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_cover, 2);
    sViewsWithIds.put(R.id.tv_book_name, 3);
    sViewsWithIds.put(R.id.tv_last_watch, 4);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public RecentVideoEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns five entries: the root, the included binding and the three views listed
    // in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RecentVideoEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1 because one observed field, the included binding at local id 0,
    // can report changes through onFieldChange.
    super(bindingComponent, root, 1
        , (ImageView) bindings[2]
        , (HistoryMoreEntryBinding) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    // Registers the included binding as a child of this one, so rebinding this binding also
    // reaches it.
    setContainedBinding(this.ivHistoryMore);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full invalidate bit, not 0x1; the included binding is invalidated on the
        // next line so both run on the next pass.
        mDirtyFlags = 0x2L;
    }
    ivHistoryMore.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The binding is pending if either its own flags are set or the included binding still has
    // work, so waiting on this binding also waits on the child.
    if (ivHistoryMore.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down so the included binding follows the same lifecycle as this one.
    ivHistoryMore.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is the included binding; any other id is not observed here and returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeIvHistoryMore((HistoryMoreEntryBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIvHistoryMore(HistoryMoreEntryBinding IvHistoryMore, int fieldId) {
    // field id 0 stands for a change of any property
    if (fieldId == 0) {
      synchronized(this) {
              // ORs rather than replaces, so a pending full invalidate survives: 0x2 followed by a
              // change gives 0x3, and executeBindings later clears both.
              mDirtyFlags |= 0x1L;
          }
          return true;
    }
      return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The flags are cleared before the child runs, so a change reported during
        // executeBindingsOn sets a fresh bit and triggers another pass.
        mDirtyFlags = 0;
    }
    executeBindingsOn(ivHistoryMore);
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 before any
   * binding pass runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
