/*
 * Binds the item_city layout to a single CityEntity held in the bindable mItem field, with no view
 * fields exposed. getItem returns the field as set, while setItem is abstract, so a subclass
 * decides storage and refresh. The static overloads inflate item_city or bind an existing root,
 * using DataBindingUtil's default component unless one is given, and cast the result to
 * ItemCityBinding.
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

public abstract class ItemCityBinding extends ViewDataBinding {
  /**
   * Starts null, so getItem returns null until a setter stores an entity.
   */
  @Bindable
  protected CityEntity mItem;

  public ItemCityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable CityEntity item);

  @Nullable
  public CityEntity getItem() {
    return mItem;
  }

  public static ItemCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot false gives the inflated tree layout parameters from root
    // while leaving it unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCityBinding)bind(component, view, R.layout.item_city);
  }

  @Deprecated
  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemCityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_city, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_city, null, false, component);
  }
}
