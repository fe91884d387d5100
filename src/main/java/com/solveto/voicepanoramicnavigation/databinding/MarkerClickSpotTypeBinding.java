/*
 * Abstract data binding for the marker_click_spot_type layout. Callers either inflate a fresh view
 * through the static inflate methods or wrap an already inflated view with bind. Both routes use
 * the default binding component.
 */
package com.solveto.voicepanoramicnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solveto.voicepanoramicnavigation.R;

/**
 * Binding for R.layout.marker_click_spot_type: a map marker view, with no views by id and no variables.
 */
public abstract class MarkerClickSpotTypeBinding extends ViewDataBinding {
  public MarkerClickSpotTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MarkerClickSpotTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the library's inflater with the layout id fixed. With attachToRoot false and a
    // null root, the view comes back unattached.
    return ViewDataBinding.<MarkerClickSpotTypeBinding>inflateInternal(inflater, R.layout.marker_click_spot_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarkerClickSpotTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MarkerClickSpotTypeBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from marker_click_spot_type.
    return (MarkerClickSpotTypeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.marker_click_spot_type);
  }
}
