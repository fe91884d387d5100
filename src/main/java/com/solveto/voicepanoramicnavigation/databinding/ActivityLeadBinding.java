/*
 * Exposes the lead layout's next button and pager as final fields and keeps its listener and
 * view-model variables, whose setters a subclass supplies. inflate builds the layout and the
 * binding together; bind attaches a binding to a view already inflated from activity_lead.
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
import androidx.viewpager.widget.ViewPager;

import com.hjq.shape.view.ShapeButton;
import com.solveto.voicepanoramicnavigation.R;
import com.solveto.voicepanoramicnavigation.ui.activity.LeadActivity;
import com.solveto.voicepanoramicnavigation.viewmodel.LeadViewModel;

/**
 * Binding for R.layout.activity_lead: the guide pager and its next button.
 */
public abstract class ActivityLeadBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btNext;

  @NonNull
  public final ViewPager vpLead;

  @Bindable
  protected LeadActivity mOnClickListener;

  @Bindable
  protected LeadViewModel mViewModel;

  /**
   * btNext and vpLead arrive already looked up, so they never need a findViewById and cannot
   * change later.
   */
  public ActivityLeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btNext, ViewPager vpLead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.vpLead = vpLead;
  }

  /**
   * Abstract: the subclass decides whether storing the value also flags a rebind.
   */
  public abstract void setOnClickListener(@Nullable LeadActivity onClickListener);

  @Nullable
  public LeadActivity getOnClickListener() {
    // Null until setOnClickListener has been called.
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable LeadViewModel viewModel);

  @Nullable
  public LeadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityLeadBinding>inflateInternal(inflater, R.layout.activity_lead, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLeadBinding bind(@NonNull View view) {
    return (ActivityLeadBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_lead);
  }
}
