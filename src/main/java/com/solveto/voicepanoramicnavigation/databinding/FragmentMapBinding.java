/*
 * Gives typed access to seven views of the fragment_map layout, among them mapView, the
 * QMUIRoundLinearLayout llSearch and two ImageViews. It also holds two bindable variables: a
 * MapFragment used as click listener and a MapViewModel. Every view field is final and set once by
 * the constructor. The getters read the protected variable fields, and the setters are abstract.
 * Inflation and binding go through static overloads that supply DataBindingUtil's default
 * component when none is passed and cast the result to FragmentMapBinding.
 */
package com.solveto.voicepanoramicnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.solveto.voicepanoramicnavigation.R;
import com.solveto.voicepanoramicnavigation.ui.fragment.MapFragment;
import com.solveto.voicepanoramicnavigation.viewmodel.MapViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class FragmentMapBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundLinearLayout llSearch;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv111;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final ImageView voiceClean;

  @NonNull
  public final ImageView voiceIc;

  @Bindable
  protected MapFragment mOnClickListener;

  @Bindable
  protected MapViewModel mViewModel;

  /**
   * The seven view arguments must arrive in this order because each is stored by position, so
   * swapping tvHint and tv111 would still compile but would put each view in the other's field.
   */
  public FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout llSearch, MapView mapView, TextView tv, TextView tv111, TextView tvHint,
      ImageView voiceClean, ImageView voiceIc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearch = llSearch;
    this.mapView = mapView;
    this.tv = tv;
    this.tv111 = tv111;
    this.tvHint = tvHint;
    this.voiceClean = voiceClean;
    this.voiceIc = voiceIc;
  }

  /**
   * A subclass must write mOnClickListener here for getOnClickListener to see the value.
   */
  public abstract void setOnClickListener(@Nullable MapFragment onClickListener);

  @Nullable
  public MapFragment getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable MapViewModel viewModel);

  @Nullable
  public MapViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMapBinding)bind(component, view, R.layout.fragment_map);
  }

  @Deprecated
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the tree holding the map view comes back
    // detached and the caller adds the root to a container itself.
    return (FragmentMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_map, null, false, component);
  }
}
