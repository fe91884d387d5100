/*
 * Gives typed access to the single RecyclerView of the map search dialog; the layout has no
 * bindable variables. inflate builds dialog_map_search and attaches it to root only when
 * attachToRoot is true. bind wraps a view already built from that layout, and the short overloads
 * supply DataBindingUtil's default component.
 */
package com.solveto.voicepanoramicnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solveto.voicepanoramicnavigation.R;

public abstract class DialogMapSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * recyclerView arrives already located by the implementation, which passes 0 for
   * _localFieldCount because nothing is observed.
   */
  public DialogMapSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMapSearchBinding>inflateInternal(inflater, R.layout.dialog_map_search, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is built detached, without parent layout parameters.
    return ViewDataBinding.<DialogMapSearchBinding>inflateInternal(inflater, R.layout.dialog_map_search, null, false, component);
  }

  /**
   * The view must come from dialog_map_search, because the result is cast to this type.
   */
  public static DialogMapSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMapSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMapSearchBinding)bind(component, view, R.layout.dialog_map_search);
  }
}
