/*
 * Binds the episode_card_group layout, exposing its order text view and holding an EpisodeItemBean
 * model that the layout can read. Setting the model goes through the abstract setModel, which a
 * concrete subclass implements. getModel returns whatever mModel currently holds. As in the other
 * bindings, static factories inflate R.layout.episode_card_group or bind an existing view, using
 * the default component when none is supplied.
 */
package com.veldedor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldedor.joy.R;
import com.veldedor.joy.bean.EpisodeItemBean;

public abstract class EpisodeCardGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOrder;

  @Bindable
  protected EpisodeItemBean mModel;

  protected EpisodeCardGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrder = tvOrder;
  }

  /**
   * Subclass implementation decides how the model reaches the views. A null model is accepted.
   */
  public abstract void setModel(@Nullable EpisodeItemBean model);

  @Nullable
  public EpisodeItemBean getModel() {
    // Returns null until a model has been set.
    return mModel;
  }

  @NonNull
  public static EpisodeCardGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EpisodeCardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpisodeCardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpisodeCardGroupBinding>inflateInternal(inflater, R.layout.episode_card_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EpisodeCardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the card's root must be added to a
    // container by the caller.
    return ViewDataBinding.<EpisodeCardGroupBinding>inflateInternal(inflater, R.layout.episode_card_group, null, false, component);
  }

  public static EpisodeCardGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpisodeCardGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (EpisodeCardGroupBinding)bind(component, view, R.layout.episode_card_group);
  }
}
