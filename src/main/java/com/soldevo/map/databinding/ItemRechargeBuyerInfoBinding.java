/*
 * Exposes the three views of a buyer-info row, an avatar image and two text views, as final fields
 * so callers set them directly; the concrete binding supplies them.
 */
package com.soldevo.map.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemRechargeBuyerInfoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImageView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final TextView nameTextView;

  /**
   * Parameters follow name order (avatar, info, name), not the slot order used by the subclass.
   */
  protected ItemRechargeBuyerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImageView, TextView infoTextView, TextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImageView = avatarImageView;
    this.infoTextView = infoTextView;
    this.nameTextView = nameTextView;
  }
}
