/*
 * Exposes the single WebView of a street map layout as a final field, set once by the subclass
 * constructor.
 */
package com.soldevo.map.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityStreetMapBinding extends ViewDataBinding {
  @NonNull
  public final WebView streetWebView;

  protected ActivityStreetMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView streetWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.streetWebView = streetWebView;
  }
}
