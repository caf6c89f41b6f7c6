/*
 * Abstract binding holding public references to three views of one layout: two TextViews and a
 * WebView. The implementation subclass finds them and passes them to this constructor, together
 * with the binding component, the root and the observable field count.
 */
package com.brirarel.lib.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAppWebBinding extends ViewDataBinding {
  @NonNull
  public final TextView backTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final WebView webView;

  protected ActivityAppWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backTextView,
      TextView titleTextView,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTextView = backTextView;
    this.titleTextView = titleTextView;
    this.webView = webView;
  }
}
