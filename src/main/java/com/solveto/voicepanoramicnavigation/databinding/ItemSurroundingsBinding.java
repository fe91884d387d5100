/*
 * Declares the binding for item_surroundings, which carries no variables and exposes no views;
 * beyond ViewDataBinding it adds only the factories. inflate and bind create it with the default
 * DataBindingComponent.
 */
package com.solveto.voicepanoramicnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solveto.voicepanoramicnavigation.R;

/**
 * Binding for R.layout.item_surroundings: a surroundings row, with no views by id and no variables.
 */
public abstract class ItemSurroundingsBinding extends ViewDataBinding {
  public ItemSurroundingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSurroundingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only shapes its layout
    // params.
    return ViewDataBinding.<ItemSurroundingsBinding>inflateInternal(inflater, R.layout.item_surroundings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSurroundingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSurroundingsBinding bind(@NonNull View view) {
    // Gives a binding for a view already inflated from item_surroundings.
    return (ItemSurroundingsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_surroundings);
  }
}
