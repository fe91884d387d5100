/*
 * Drives the hot-city row, which has a QMUIRoundLinearLayout root and a single TextView for the
 * city name. Storing an entity marks bit 0x1, and a full invalidation marks bit 0x2. Both changes
 * lead to a scheduled pass of executeBindings, which swaps the flags out under the lock and
 * refreshes the text if either bit is present. Nothing inside the entity is observed, so its later
 * edits need a fresh setItem.
 */
package com.solveto.voicepanoramicnavigation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solveto.voicepanoramicnavigation.BR;

@SuppressWarnings("unchecked")
public class ItemHotCityBindingImpl extends ItemHotCityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemHotCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views are expected. The null tables mean the layout has no included layouts
        // and no views with IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHotCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        // Tag clearing drops the binding marker once the root reference is held.
        this.mboundView0 .setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ensures the name is written on the first pass even when the entity is never supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than OR-ing. The 0x3 mask in executeBindings covers both bits,
                // so losing a pending 0x1 here changes nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than item yields false with no side effect. A value of the wrong type
        // throws at the cast.
        if (BR.item == variableId) {
            setItem((com.solveto.voicepanoramicnavigation.data.entity.CityEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.solveto.voicepanoramicnavigation.data.entity.CityEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping under the lock means a setter racing with this pass leaves its bit for the
            // following pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemCityname = null;
        com.solveto.voicepanoramicnavigation.data.entity.CityEntity item = mItem;

        // Mask 0x3 combines the item bit and the full-invalidation bit. A null entity leaves the
        // text empty.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.cityname
                    itemCityname = item.getCityname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemCityname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
