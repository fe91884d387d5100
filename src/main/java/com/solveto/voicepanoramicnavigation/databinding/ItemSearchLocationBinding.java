/*
 * Declares the search-result row binding, whose layout places an item container inside a
 * SwipeMenuLayout. The binding exposes three views with IDs as final fields and two bindable
 * inputs: a Location and a Kotlin callback for delete clicks that receives a Location. The
 * subclass passes the mapped views into the constructor. The static factories use
 * DataBindingUtil's default component when none is given, and each one resolves
 * R.layout.item_search_location through the library and casts the result.
 */
package com.solveto.voicepanoramicnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solveto.voicepanoramicnavigation.R;
import com.solveto.voicepanoramicnavigation.database.table.Location;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ItemSearchLocationBinding extends ViewDataBinding {
  /**
   * The three view fields are fixed at construction and point into the inflated layout.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final SwipeMenuLayout smlItem;

  @NonNull
  public final TextView tvDistance;

  @Bindable
  protected Location mItem;

  /**
   * A Kotlin one-argument lambda type. Java callers invoke it with invoke(location) and receive
   * Unit.
   */
  @Bindable
  protected Function1<Location, Unit> mOnItemDelClickListener;

  /**
   * The view references come from the subclass after it has mapped the layout. The base class
   * stores them as-is.
   */
  public ItemSearchLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItem, SwipeMenuLayout smlItem, TextView tvDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.smlItem = smlItem;
    this.tvDistance = tvDistance;
  }

  public abstract void setItem(@Nullable Location item);

  @Nullable
  public Location getItem() {
    return mItem;
  }

  /**
   * The abstract setter is left to the implementation, which stores the callback and schedules a
   * rebind.
   */
  public abstract void setOnItemDelClickListener(
      @Nullable Function1<Location, Unit> onItemDelClickListener);

  @Nullable
  public Function1<Location, Unit> getOnItemDelClickListener() {
    return mOnItemDelClickListener;
  }

  public static ItemSearchLocationBinding bind(@NonNull View view) {
    // Wraps an already inflated item_search_location view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchLocationBinding)bind(component, view, R.layout.item_search_location);
  }

  @NonNull
  public static ItemSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view.
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast expects the library's binding for this layout to extend this class.
    return (ItemSearchLocationBinding)inflateInternal(inflater, R.layout.item_search_location, root, attachToRoot, component);
  }
}
