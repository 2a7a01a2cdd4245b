/*
 * Concrete binding for rating_stars_popup with no variables and no observed fields. The static
 * table gives each view id a slot in the array built by mapBindings; slot 0 is the root
 * ConstraintLayout and slots 1 to 9 become the fields of RatingStarsPopupBinding. mDirtyFlags is
 * the only state; invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it, each under a lock on this. executeBindings writes nothing to any view.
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

import com.veldedor.joy.R;
import com.veldedor.joy.view.CustomRestrictedEditTextView;

import per.wsj.library.AndRatingBar;

@SuppressWarnings("unchecked")
public class RatingStarsPopupBindingImpl extends RatingStarsPopupBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_bg, 1);
    sViewsWithIds.put(R.id.iv_top_bg, 2);
    sViewsWithIds.put(R.id.iv_top, 3);
    sViewsWithIds.put(R.id.tv_rate_tip, 4);
    sViewsWithIds.put(R.id.tv_rate_tip_hint, 5);
    sViewsWithIds.put(R.id.tv_rate_tip_hint_second, 6);
    sViewsWithIds.put(R.id.rb_stars, 7);
    sViewsWithIds.put(R.id.et_rate, 8);
    sViewsWithIds.put(R.id.btn_submit, 9);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public RatingStarsPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 10 passed to mapBindings is the array length: slot 0 for the root plus the nine slots in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private RatingStarsPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the local field count; no observable fields are tracked, which is why onFieldChange
    // can always answer false.
    super(bindingComponent, root, 0
        , (TextView) bindings[9]
        , (CustomRestrictedEditTextView) bindings[8]
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        , (AndRatingBar) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root's tag is cleared, then setRootTag stores this binding on the root, so a later bind
    // or getBinding on the same view finds this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings true; 0x1 is the only bit this class uses.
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
    // The layout declares no variables, so every id is accepted and the value is dropped.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags is all this binding does, so after one pass hasPendingBindings
        // returns false until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set, so the binding counts as pending from the moment the field is set
   * until the constructor's invalidateAll narrows it to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
