/*
 * Gives typed access to the search-location screen's views and holds two bindable variables: the
 * screen's activity as click handler, and its view model. The views are a search field, a back
 * icon, a delete-all text, two lists and a title. Callers get an instance from inflate, which
 * builds the activity_search_location layout, or from bind, which wraps a view already built from
 * that layout. The short overloads pass DataBindingUtil's default component. The setters are
 * abstract, so a concrete subclass decides how a new value reaches the views; the getters only
 * return the stored fields.
 */
package com.solveto.voicepanoramicnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solveto.voicepanoramicnavigation.R;
import com.solveto.voicepanoramicnavigation.ui.activity.SearchLocationActivity;
import com.solveto.voicepanoramicnavigation.viewmodel.SearchLocationViewModel;

public abstract class ActivitySearchLocationBinding extends ViewDataBinding {
  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivDeleteAll;

  @NonNull
  public final RecyclerView rvHistoryList;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set only through setOnClickListener; the getter returns whatever that setter stored, which is
   * null until it is first called.
   */
  @Bindable
  protected SearchLocationActivity mOnClickListener;

  @Bindable
  protected SearchLocationViewModel mViewModel;

  /**
   * Receives views that have already been found, in layout order; _localFieldCount tells the base
   * class how many observable slots to reserve.
   */
  public ActivitySearchLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edSearch, ImageView ivBack, TextView ivDeleteAll, RecyclerView rvHistoryList,
      RecyclerView rvList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edSearch = edSearch;
    this.ivBack = ivBack;
    this.ivDeleteAll = ivDeleteAll;
    this.rvHistoryList = rvHistoryList;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClickListener(@Nullable SearchLocationActivity onClickListener);

  @Nullable
  public SearchLocationActivity getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable SearchLocationViewModel viewModel);

  @Nullable
  public SearchLocationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new layout is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchLocationBinding>inflateInternal(inflater, R.layout.activity_search_location, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the layout is built detached and is not added to any view group.
   */
  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchLocationBinding>inflateInternal(inflater, R.layout.activity_search_location, null, false, component);
  }

  /**
   * The view must come from activity_search_location, because the result is cast to this type.
   */
  public static ActivitySearchLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchLocationBinding)bind(component, view, R.layout.activity_search_location);
  }
}
