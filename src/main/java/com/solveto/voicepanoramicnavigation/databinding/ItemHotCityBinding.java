/*
 * Declares the hot-city row binding: it holds the bound CityEntity and provides static factories
 * that wrap an inflated view or inflate a new one. The factories without a component argument pass
 * DataBindingUtil's default component. All of them end in the library's bind or inflateInternal
 * with R.layout.item_hot_city, and the result is cast to this type. Subclasses implement setItem
 * to store the entity and schedule a rebind.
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
import com.solveto.voicepanoramicnavigation.data.entity.CityEntity;

public abstract class ItemHotCityBinding extends ViewDataBinding {
  /**
   * Written by the implementation's setItem and read back during executeBindings.
   */
  @Bindable
  protected CityEntity mItem;

  public ItemHotCityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable CityEntity item);

  @Nullable
  public CityEntity getItem() {
    return mItem;
  }

  public static ItemHotCityBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from item_hot_city instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHotCityBinding)bind(component, view, R.layout.item_hot_city);
  }

  @NonNull
  public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view, so no parent layout params
    // are applied.
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the library maps this layout id to a subclass of this type.
    return (ItemHotCityBinding)inflateInternal(inflater, R.layout.item_hot_city, root, attachToRoot, component);
  }
}
