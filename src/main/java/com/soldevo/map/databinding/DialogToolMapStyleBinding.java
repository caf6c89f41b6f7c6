/*
 * Declares final, non-null handles for the thirteen views of the dialog_tool_map_style layout,
 * along with the static entry points that create or attach a binding for it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and every bind overload
 * ends in ViewDataBinding.bind with the same id. Both of those return the concrete binding that
 * fills the fields. The overloads that take no component use DataBindingUtil.getDefaultComponent.
 * Because the fields are final and set once in the constructor, the views have to be looked up
 * before the object is built.
 */
package com.soldevo.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.brirarel.lib.widget.SwitchButton;
import com.soldevo.map.R;

public abstract class DialogToolMapStyleBinding extends ViewDataBinding {
  /**
   * The fields are public and final. Callers work on these views directly, for example to attach
   * listeners, and cannot replace them after construction.
   */
  @NonNull
  public final SwitchButton accidentState;

  @NonNull
  public final LinearLayout basicLayout;

  @NonNull
  public final LinearLayout busLayout;

  @NonNull
  public final LinearLayout city3dLayout;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final SwitchButton crossState;

  @NonNull
  public final SwitchButton errorState;

  @NonNull
  public final SwitchButton roadState;

  @NonNull
  public final SwitchButton rotationState;

  @NonNull
  public final LinearLayout satelliteLayout;

  /**
   * Typed as BLLinearLayout rather than LinearLayout, so the view cast for this slot has to
   * produce that class.
   */
  @NonNull
  public final BLLinearLayout settingLayout;

  @NonNull
  public final SwitchButton trafficState;

  @NonNull
  public final ImageView vipImageView;

  /**
   * Parameters are in alphabetical order by field name, and the subclass's casts must follow that
   * order even though it fetches views by slot index. _localFieldCount tells the parent how many
   * observed fields it tracks.
   */
  protected DialogToolMapStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton accidentState, LinearLayout basicLayout, LinearLayout busLayout,
      LinearLayout city3dLayout, ImageView closeImageView, SwitchButton crossState,
      SwitchButton errorState, SwitchButton roadState, SwitchButton rotationState,
      LinearLayout satelliteLayout, BLLinearLayout settingLayout, SwitchButton trafficState,
      ImageView vipImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accidentState = accidentState;
    this.basicLayout = basicLayout;
    this.busLayout = busLayout;
    this.city3dLayout = city3dLayout;
    this.closeImageView = closeImageView;
    this.crossState = crossState;
    this.errorState = errorState;
    this.roadState = roadState;
    this.rotationState = rotationState;
    this.satelliteLayout = satelliteLayout;
    this.settingLayout = settingLayout;
    this.trafficState = trafficState;
    this.vipImageView = vipImageView;
  }

  @NonNull
  public static DialogToolMapStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogToolMapStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogToolMapStyleBinding>inflateInternal(inflater, R.layout.dialog_tool_map_style, root, attachToRoot, component);
  }

  @NonNull
  public static DialogToolMapStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogToolMapStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogToolMapStyleBinding>inflateInternal(inflater, R.layout.dialog_tool_map_style, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component. The lookup is keyed by
   * dialog_tool_map_style, so the view should come from that layout.
   */
  public static DialogToolMapStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogToolMapStyleBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogToolMapStyleBinding)bind(component, view, R.layout.dialog_tool_map_style);
  }
}
