/*
 * Binds the fragment_mine layout without exposing any of its views as fields, carrying only three
 * bindable variables: an AppViewModel, a MineFragment used as click listener, and a MineViewModel.
 * Each getter returns its protected field directly and each setter is abstract, so whether a new
 * value reaches any view depends on the subclass. The static bind and inflate overloads differ
 * only in whether the caller supplies a binding component; without one they use DataBindingUtil's
 * default component and then cast the library's binding to this type.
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
import com.solveto.voicepanoramicnavigation.ui.fragment.MineFragment;
import com.solveto.voicepanoramicnavigation.viewmodel.AppViewModel;
import com.solveto.voicepanoramicnavigation.viewmodel.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @Bindable
  protected AppViewModel mAppViewModel;

  @Bindable
  protected MineFragment mOnClickListener;

  @Bindable
  protected MineViewModel mViewModel;

  /**
   * No view arguments are taken, so the root returned by getRoot is the only view this binding
   * hands out.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAppViewModel(@Nullable AppViewModel appViewModel);

  @Nullable
  public AppViewModel getAppViewModel() {
    return mAppViewModel;
  }

  public abstract void setOnClickListener(@Nullable MineFragment onClickListener);

  @Nullable
  public MineFragment getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, container, false) gives a tree with layout parameters from
    // container that has not yet been added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }
}
