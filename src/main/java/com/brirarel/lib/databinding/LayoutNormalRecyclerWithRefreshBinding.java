/*
 * Abstract binding base for a second layout with no exposed child views; its constructor just
 * forwards to ViewDataBinding.
 */
package com.brirarel.lib.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutNormalRecyclerWithRefreshBinding extends ViewDataBinding {
  protected LayoutNormalRecyclerWithRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
