/*
 * Abstract data binding for the mine_item row, holding its three bindable values: desc, imgRes and
 * title. The getters read the fields back, while the setters are abstract, so storing a value and
 * scheduling the view update happen in the concrete binding. Inflate and bind both use the default
 * binding component and the mine_item layout id.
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

/**
 * Binding for R.layout.mine_item, one row of the mine page (included four times by fragment_mine):
 * an icon, a title and a description on the right.
 */
public abstract class MineItemBinding extends ViewDataBinding {
  @Bindable
  protected String mDesc;

  @Bindable
  protected Integer mImgRes;

  @Bindable
  protected String mTitle;

  public MineItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDesc(@Nullable String desc);

  @Nullable
  public String getDesc() {
    return mDesc;
  }

  /**
   * A drawable resource id; null or 0 clears the icon.
   */
  public abstract void setImgRes(@Nullable Integer imgRes);

  @Nullable
  public Integer getImgRes() {
    return mImgRes;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static MineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MineItemBinding>inflateInternal(inflater, R.layout.mine_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  public static MineItemBinding bind(@NonNull View view) {
    return (MineItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_item);
  }
}
