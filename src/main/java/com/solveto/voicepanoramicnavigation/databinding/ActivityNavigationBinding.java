/*
 * Binding for the navigation screen layout. It holds final references to the layout's map, route
 * list, tab bar, go button, back controls and text views, which a concrete subclass passes to the
 * constructor. It also holds two bindable variables: a click listener typed as NavigationActivity
 * and a NavigationViewModel. Static inflate and bind factories all resolve to ViewDataBinding's
 * inflateInternal or bind with layout activity_navigation. The shorter overloads supply
 * DataBindingUtil's default component. Setters are abstract, so a subclass decides how new values
 * reach the views, while getters just return the stored fields.
 */
package com.solveto.voicepanoramicnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.flyco.tablayout.SegmentTabLayout;
import com.solveto.voicepanoramicnavigation.R;
import com.solveto.voicepanoramicnavigation.ui.activity.NavigationActivity;
import com.solveto.voicepanoramicnavigation.viewmodel.NavigationViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ActivityNavigationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ConstraintLayout flBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvRoute;

  @NonNull
  public final QMUIRoundButton sbtGoNav;

  @NonNull
  public final SegmentTabLayout stlTab;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGo;

  /**
   * Returned by getOnClickListener; it stays null until a subclass setter assigns it.
   */
  @Bindable
  protected NavigationActivity mOnClickListener;

  @Bindable
  protected NavigationViewModel mViewModel;

  /**
   * Each view argument is stored unchanged in the field of the same name, and _localFieldCount
   * goes straight to ViewDataBinding.
   */
  public ActivityNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBack, ConstraintLayout flBottom, ImageView ivBack, MapView mapView,
      RecyclerView rvRoute, QMUIRoundButton sbtGoNav, SegmentTabLayout stlTab, TextView tvDesc,
      TextView tvDistance, TextView tvGo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBack = flBack;
    this.flBottom = flBottom;
    this.ivBack = ivBack;
    this.mapView = mapView;
    this.rvRoute = rvRoute;
    this.sbtGoNav = sbtGoNav;
    this.stlTab = stlTab;
    this.tvDesc = tvDesc;
    this.tvDistance = tvDistance;
    this.tvGo = tvGo;
  }

  /**
   * Implemented by the concrete binding; the annotation allows null to clear the listener.
   */
  public abstract void setOnClickListener(@Nullable NavigationActivity onClickListener);

  @Nullable
  public NavigationActivity getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable NavigationViewModel viewModel);

  @Nullable
  public NavigationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so that every inflate path ends in inflateInternal
    // with the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root still supplies layout parameters to the inflated
    // root, as LayoutInflater does.
    return ViewDataBinding.<ActivityNavigationBinding>inflateInternal(inflater, R.layout.activity_navigation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root view is unattached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<ActivityNavigationBinding>inflateInternal(inflater, R.layout.activity_navigation, null, false, component);
  }

  @Deprecated
  public static ActivityNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_navigation.
    return (ActivityNavigationBinding)bind(component, view, R.layout.activity_navigation);
  }
}
