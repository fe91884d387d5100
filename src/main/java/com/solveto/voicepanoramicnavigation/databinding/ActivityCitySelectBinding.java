/*
 * Exposes the city-select layout's search field and two lists as final fields, and holds its
 * listener and view-model variables; a subclass implements the setters. Callers obtain one through
 * inflate, which inflates the layout and creates the binding together, or through bind, for a view
 * already inflated. Both use the default DataBindingComponent.
 */
package com.solveto.voicepanoramicnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solveto.voicepanoramicnavigation.R;
import com.solveto.voicepanoramicnavigation.ui.activity.CitySelectActivity;
import com.solveto.voicepanoramicnavigation.viewmodel.CitySelectViewModel;

/**
 * Binding for R.layout.activity_city_select: the search field, the full city list and the hot-city grid.
 */
public abstract class ActivityCitySelectBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvHotCity;

  @Bindable
  protected CitySelectActivity mOnClickListener;

  @Bindable
  protected CitySelectViewModel mViewModel;

  /**
   * The subclass passes the views in already found, so these fields are set once and stay
   * non-null; _localFieldCount sizes the observers for observable fields.
   */
  public ActivityCitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch, RecyclerView rvCity, RecyclerView rvHotCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.rvCity = rvCity;
    this.rvHotCity = rvHotCity;
  }

  public abstract void setOnClickListener(@Nullable CitySelectActivity onClickListener);

  @Nullable
  public CitySelectActivity getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable CitySelectViewModel viewModel);

  @Nullable
  public CitySelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityCitySelectBinding>inflateInternal(inflater, R.layout.activity_city_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root view is left unattached, and its XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  public static ActivityCitySelectBinding bind(@NonNull View view) {
    // Wraps a view inflated from activity_city_select without a binding, using the layout id to
    // pick the binding class.
    return (ActivityCitySelectBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_city_select);
  }
}
