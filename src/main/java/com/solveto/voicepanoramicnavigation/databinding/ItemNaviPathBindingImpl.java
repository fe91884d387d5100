/*
 * Renders one navigation-path row: a ShapeLinearLayout root and five children showing a title,
 * time, length, an icon and camera text. The three setters each OR one bit (selectIndex 0x1, item
 * 0x2, position 0x4) and request a rebind. The selection LiveData is also registered as local
 * field 0, so its updates come back through onFieldChange and raise 0x1 again. executeBindings
 * snapshots and clears the bits, then refreshes only the parts the raised bits affect.
 */
package com.solveto.voicepanoramicnavigation.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.solveto.voicepanoramicnavigation.BR;
import com.solveto.voicepanoramicnavigation.R;

@SuppressWarnings("unchecked")
public class ItemNaviPathBindingImpl extends ItemNaviPathBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemNaviPathBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six bound views are collected: the root and its five children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNaviPathBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which holds the observed selectIndex LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        this.mboundView0 .setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of masks 0xa, 0xc and 0xd, so a full invalidation refreshes
                // every section.
                mDirtyFlags = 0x8L;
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
        if (BR.item == variableId) {
            setItem((com.solveto.voicepanoramicnavigation.data.entity.NaviPath) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.selectIndex == variableId) {
            setSelectIndex((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.solveto.voicepanoramicnavigation.data.entity.NaviPath Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setSelectIndex(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> SelectIndex) {
        // Registering before storing moves observation off the previous LiveData and onto the new
        // one. A null argument only drops the old registration.
        updateLiveDataRegistration(0, SelectIndex);

        this.mSelectIndex = SelectIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectIndex);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so every other id returns false.
                return onChangeSelectIndex((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectIndex(androidx.lifecycle.LiveData<java.lang.Integer> SelectIndex, int fieldId) {
        // LiveData updates report BR._all. Returning true tells the base class that this change
        // needs a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solveto.voicepanoramicnavigation.data.entity.NaviPath item = mItem;
        java.lang.Integer position = mPosition;
        // Fields are copied to locals so one pass works with a single consistent set of inputs.
        androidx.lifecycle.LiveData<java.lang.Integer> selectIndex = mSelectIndex;
        java.lang.String itemCamera = null;
        java.lang.String itemTime = null;
        java.lang.String itemLength = null;
        java.lang.String positionTitle = null;
        java.lang.Integer selectIndexGetValue = null;
        boolean selected = false;
        int backgroundColor = 0;
        int titleColor = 0;
        int timeColor = 0;
        int lengthColor = 0;
        int cameraColor = 0;
        Drawable iconDrawable = null;

        // Mask 0xa is the item bit or the full bit. A null item leaves all three strings null,
        // which clears those TextViews.
        if ((dirtyFlags & 0xaL) != 0) {

                if (item != null) {
                    // read item.camera
                    itemCamera = item.getCamera();
                    // read item.time
                    itemTime = item.getTime();
                    // read item.length
                    itemLength = item.getLength();
                }
        }
        // Mask 0xd is selectIndex, position or the full bit. Selection depends on both inputs, so
        // a change to either one recomputes all styling.
        if ((dirtyFlags & 0xdL) != 0) {

                // Mask 0xc is the position or full bit, because the title depends only on
                // position. For example, position 2 produces the prefix followed by 3, and a null
                // position unboxes to 0 and produces the prefix followed by 1.
                if ((dirtyFlags & 0xcL) != 0) {
                    // read "路线" + (safeUnbox(position) + 1)
                    positionTitle = "\u8def\u7ebf" + (androidx.databinding.ViewDataBinding.safeUnbox(position) + 1);
                }

                // A null LiveData leaves the value null.
                if (selectIndex != null) {
                    // read selectIndex.getValue()
                    selectIndexGetValue = selectIndex.getValue();
                }
                // read selectIndex.getValue() == position
                selected = selectIndexGetValue == position;

                if (selected) {
                    dirtyFlags = dirtyFlags | 0x20L | 0x80L | 0x200L | 0x800L | 0x2000L | 0x8000L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L | 0x100L | 0x400L | 0x1000L | 0x4000L;
                }

                // Each color is resolved through the view it will be applied to. The four text
                // colors share the same selected and unselected pair.
                timeColor = selected ? getColorFromResource(this.mboundView2, R.color.navi_path_text_selected) : getColorFromResource(this.mboundView2, R.color.navi_path_text_unselected);
                iconDrawable = AppCompatResources.getDrawable(this.mboundView4.getContext(), selected ? R.drawable.icon_light_slect : R.drawable.icon_light_unslect);
                titleColor = selected ? getColorFromResource(this.mboundView1, R.color.navi_path_text_selected) : getColorFromResource(this.mboundView1, R.color.navi_path_text_unselected);
                // When the row is not selected, the background falls back to white.
                backgroundColor = getColorFromResource(this.mboundView0, selected ? R.color.navi_path_bg_selected : R.color.white);
                cameraColor = selected ? getColorFromResource(this.mboundView5, R.color.navi_path_text_selected) : getColorFromResource(this.mboundView5, R.color.navi_path_text_unselected);
                lengthColor = selected ? getColorFromResource(this.mboundView3, R.color.navi_path_text_selected) : getColorFromResource(this.mboundView3, R.color.navi_path_text_unselected);
        }

        // The colors and the icon are written together under 0xd, so a position-only change also
        // reapplies the whole styling.
        if ((dirtyFlags & 0xdL) != 0) {

            DataBindingAdapterKt.setShapeSolidColor(this.mboundView0, backgroundColor);
            this.mboundView1.setTextColor(titleColor);
            this.mboundView2.setTextColor(timeColor);
            this.mboundView3.setTextColor(lengthColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, iconDrawable);
            this.mboundView5.setTextColor(cameraColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The title goes to the first TextView, whose color was set above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, positionTitle);
        }
        // Only the item bit or a full invalidation rewrites the three item-derived texts.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemCamera);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectIndex
        flag 1 (0x2L): item
        flag 2 (0x4L): position
        flag 3 (0x8L): null
        flags 4-15: branches of selectIndex.getValue() == position
    flag mapping end*/
}
