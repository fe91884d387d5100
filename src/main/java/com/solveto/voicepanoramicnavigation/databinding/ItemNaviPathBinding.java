/*
 * Declares the navigation-path row binding with three bindable inputs: the NaviPath, the row's
 * Integer position, and a LiveData holding the selected index. Each input has an abstract setter
 * for the implementation to fill in and a getter that returns the stored field. The factories
 * without a component argument supply DataBindingUtil's default. Every factory passes
 * R.layout.item_navi_path to the library and casts the result.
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
import androidx.lifecycle.LiveData;

import com.solveto.voicepanoramicnavigation.R;
import com.solveto.voicepanoramicnavigation.data.entity.NaviPath;

public abstract class ItemNaviPathBinding extends ViewDataBinding {
  @Bindable
  protected NaviPath mItem;

  @Bindable
  protected LiveData<Integer> mSelectIndex;

  /**
   * Boxed and nullable. The implementation unboxes null as 0 when it builds the title.
   */
  @Bindable
  protected Integer mPosition;

  public ItemNaviPathBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable NaviPath item);

  @Nullable
  public NaviPath getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public static ItemNaviPathBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNaviPathBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNaviPathBinding)bind(component, view, R.layout.item_navi_path);
  }

  @NonNull
  public static ItemNaviPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNaviPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNaviPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false give a detached view.
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemNaviPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library returning a subclass of this type for item_navi_path.
    return (ItemNaviPathBinding)inflateInternal(inflater, R.layout.item_navi_path, root, attachToRoot, component);
  }

  public abstract void setSelectIndex(@Nullable LiveData<Integer> selectIndex);

  @Nullable
  public LiveData<Integer> getSelectIndex() {
    return mSelectIndex;
  }
}
