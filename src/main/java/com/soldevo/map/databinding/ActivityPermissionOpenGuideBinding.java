/*
 * Base binding for the permission guide screen. It exposes its one id-bearing view, a request text
 * view, as a final non-null field set by the subclass.
 */
package com.soldevo.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;

public abstract class ActivityPermissionOpenGuideBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView requestTextView;

  protected ActivityPermissionOpenGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLTextView requestTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.requestTextView = requestTextView;
  }
}
