/*
 * Binds short_video_charge_dialog to typed references for a close image, a RecyclerView and a text
 * label. It can build the binding by inflating the layout or by attaching to an existing view.
 * Each public entry point without a component argument adds DataBindingUtil.getDefaultComponent()
 * and forwards to an overload that passes the layout id to ViewDataBinding. The concrete instance
 * therefore comes from the library's generated lookup for that id.
 */
package com.veldedor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldedor.joy.R;

public abstract class ShortVideoChargeDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView ryGoodList;

  @NonNull
  public final TextView tvVipCard;

  /**
   * Stores the views handed in by a subclass. They are final, so a binding never switches to other
   * widgets after construction.
   */
  protected ShortVideoChargeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, RecyclerView ryGoodList, TextView tvVipCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ryGoodList = ryGoodList;
    this.tvVipCard = tvVipCard;
  }

  @NonNull
  public static ShortVideoChargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShortVideoChargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged, so the caller chooses whether the dialog content
    // joins the parent at once.
    return ViewDataBinding.<ShortVideoChargeDialogBinding>inflateInternal(inflater, R.layout.short_video_charge_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ShortVideoChargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShortVideoChargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the root unattached for the caller
    // to place.
    return ViewDataBinding.<ShortVideoChargeDialogBinding>inflateInternal(inflater, R.layout.short_video_charge_dialog, null, false, component);
  }

  public static ShortVideoChargeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShortVideoChargeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the library resolves the view to this layout's binding.
    return (ShortVideoChargeDialogBinding)bind(component, view, R.layout.short_video_charge_dialog);
  }
}
