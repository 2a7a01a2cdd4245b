// Typed access to the views of web_view_screen.
package com.veldedor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.veldedor.joy.R;

public abstract class WebViewScreenBinding extends ViewDataBinding {
  /**
   * Each view field is final and filled once by the constructor; WebViewScreenBindingImpl supplies
   * them from bindings[1] to bindings[5] in declaration order, so webView, for example, is
   * bindings[5].
   */
  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final LinearLayout webErrorView;

  /**
   * A ProgressBar from bindings[3].
   */
  @NonNull
  public final ProgressBar webProgress;

  @NonNull
  public final Button webReloadBtn;

  @NonNull
  public final WebView webView;

  /**
   * Order must match WebViewScreenBindingImpl's super call. Because Button extends TextView, a
   * Button passed in the loadingTv slot would still compile.
   */
  protected WebViewScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView loadingTv, LinearLayout webErrorView, ProgressBar webProgress, Button webReloadBtn, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingTv = loadingTv;
    this.webErrorView = webErrorView;
    this.webProgress = webProgress;
    this.webReloadBtn = webReloadBtn;
    this.webView = webView;
  }

  /**
   * Uses DataBindingUtil's default component; inflation of R.layout.web_view_screen happens in the
   * four-argument overload.
   */
  @NonNull
  public static WebViewScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebViewScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebViewScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebViewScreenBinding>inflateInternal(inflater, R.layout.web_view_screen, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attach, so no parent layout params are applied.
   */
  @NonNull
  @Deprecated
  public static WebViewScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WebViewScreenBinding>inflateInternal(inflater, R.layout.web_view_screen, null, false, component);
  }

  public static WebViewScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding by the web_view_screen layout id and casts it; the cast assumes the view
   * came from that layout.
   */
  @Deprecated
  public static WebViewScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (WebViewScreenBinding)bind(component, view, R.layout.web_view_screen);
  }
}
