/*
 * Declares the item_station row binding: one String variable and no view fields, with setItem left
 * to a subclass. inflate and bind create it through the default DataBindingComponent.
 */
package com.solveto.voicepanoramicnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solveto.voicepanoramicnavigation.R;

/**
 * Row binding for R.layout.item_station: one station name.
 */
public abstract class ItemStationBinding extends ViewDataBinding {
  @Bindable
  protected String mItem;

  /**
   * Takes no views: this binding exposes none, only the item variable.
   */
  public ItemStationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    // Returns what setItem stored last; may be null.
    return mItem;
  }

  @NonNull
  public static ItemStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemStationBinding>inflateInternal(inflater, R.layout.item_station, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the caller adds the root view itself.
    return inflate(inflater, null, false);
  }

  public static ItemStationBinding bind(@NonNull View view) {
    return (ItemStationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_station);
  }
}
