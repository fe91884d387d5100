/*
 * Exposes the collectRecycler and toolsBar views of the fragment_collect layout as final fields
 * and keeps two bindable variables: a CollectFragment used as click listener and a
 * CollectViewModel. The getters read the protected fields directly. The setters are abstract, so a
 * subclass decides how a new value is stored and whether any view refreshes. The static bind and
 * inflate overloads fill in DataBindingUtil's default component when none is given and cast the
 * library's result to this type.
 */
package com.solveto.voicepanoramicnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solveto.voicepanoramicnavigation.R;
import com.solveto.voicepanoramicnavigation.ui.fragment.CollectFragment;
import com.solveto.voicepanoramicnavigation.viewmodel.CollectViewModel;

public abstract class FragmentCollectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView collectRecycler;

  @NonNull
  public final RelativeLayout toolsBar;

  /**
   * Starts null and holds only what is written to it, because getOnClickListener returns this
   * field unchanged.
   */
  @Bindable
  protected CollectFragment mOnClickListener;

  @Bindable
  protected CollectViewModel mViewModel;

  public FragmentCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView collectRecycler, RelativeLayout toolsBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectRecycler = collectRecycler;
    this.toolsBar = toolsBar;
  }

  /**
   * A subclass must store the value in mOnClickListener for getOnClickListener to return it, since
   * that getter reads only the field.
   */
  public abstract void setOnClickListener(@Nullable CollectFragment onClickListener);

  @Nullable
  public CollectFragment getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable CollectViewModel viewModel);

  @Nullable
  public CollectViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // Always binds against R.layout.fragment_collect whatever component is passed, and component
    // may be null.
    return (FragmentCollectBinding)bind(component, view, R.layout.fragment_collect);
  }

  @Deprecated
  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCollectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root is detached and LayoutInflater
    // drops its own layout parameters until a caller adds it to a parent.
    return (FragmentCollectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collect, null, false, component);
  }
}
