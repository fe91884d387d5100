/*
 * Gives typed access to the station input screen's station list and holds two bindable variables:
 * the StationInputActivity as click handler, and a StationInputViewModel. Instances come from
 * inflate, which builds activity_station_input, or from bind on a view already built from it; the
 * short overloads supply DataBindingUtil's default component. ActivityStationInputBindingImpl
 * implements the abstract setters, records which variable changed and schedules a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solveto.voicepanoramicnavigation.R;
import com.solveto.voicepanoramicnavigation.ui.activity.StationInputActivity;
import com.solveto.voicepanoramicnavigation.viewmodel.StationInputViewModel;

public abstract class ActivityStationInputBinding extends ViewDataBinding {
  /**
   * The only view field here; the back icon and the text field of the same layout are kept
   * privately by the implementation subclass.
   */
  @NonNull
  public final RecyclerView rvStation;

  @Bindable
  protected StationInputActivity mOnClickListener;

  @Bindable
  protected StationInputViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields; the implementation passes 1, for the view
   * model's city LiveData.
   */
  public ActivityStationInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvStation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvStation = rvStation;
  }

  /**
   * Kept abstract, so callers go through the implementation, which also marks the binding dirty
   * and requests a rebind.
   */
  public abstract void setOnClickListener(@Nullable StationInputActivity onClickListener);

  @Nullable
  public StationInputActivity getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable StationInputViewModel viewModel);

  @Nullable
  public StationInputViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStationInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStationInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStationInputBinding>inflateInternal(inflater, R.layout.activity_station_input, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStationInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStationInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the layout with no parent, so no parent-derived layout parameters are applied.
    return ViewDataBinding.<ActivityStationInputBinding>inflateInternal(inflater, R.layout.activity_station_input, null, false, component);
  }

  public static ActivityStationInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStationInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStationInputBinding)bind(component, view, R.layout.activity_station_input);
  }
}
