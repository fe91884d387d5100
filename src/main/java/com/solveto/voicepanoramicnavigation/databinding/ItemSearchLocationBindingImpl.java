/*
 * Each setter stores a value, sets its flag under the lock and requests a rebind. executeBindings
 * later takes and clears the flags in one locked step and writes only what they mark. The texts
 * update on an item change or a full rebind, while the delete button's listener is attached only
 * on a full rebind. A click reaches _internalCallbackOnClick with source id 1.
 */
package com.solveto.voicepanoramicnavigation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.solveto.voicepanoramicnavigation.BR;
import com.solveto.voicepanoramicnavigation.R;
import com.solveto.voicepanoramicnavigation.database.table.Location;

import callback.ClickCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binds one Location row: name and district texts, and the swipe menu's delete button, which hands
 * the row's item to onItemDelClickListener. Flags: 0x1 item, 0x2 onItemDelClickListener, 0x4 full
 * rebind.
 */
public class ItemSearchLocationBindingImpl extends ItemSearchLocationBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes 4 and 5 follow the three bound text views, so mapBindings gets a count of 6;
        // these views go to the superclass unbound.
        sViewsWithIds.put(R.id.ll_item, 4);
        sViewsWithIds.put(R.id.tv_distance, 5);
    }
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ItemSearchLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSearchLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root SwipeMenuLayout, exposed as smlItem.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (SwipeMenuLayout) bindings[0]
            , (TextView) bindings[5]
            );
        this.smlItem.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Runs after mCallback1 is created, so the full rebind it schedules has a listener to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((Location) variable);
        }
        else if (BR.onItemDelClickListener == variableId) {
            // Unchecked: the cast cannot test the lambda's parameter type, so a mismatched lambda
            // fails only when a click invokes it.
            setOnItemDelClickListener((Function1<Location, Unit>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable Location Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // requestRebind schedules executeBindings rather than running it, so setItem and
        // setOnItemDelClickListener called in a row lead to one pass.
        super.requestRebind();
    }

    @Override
    public void setOnItemDelClickListener(@Nullable Function1<Location, Unit> OnItemDelClickListener) {
        // Read when the delete button is clicked; nothing on screen depends on it.
        this.mOnItemDelClickListener = OnItemDelClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemDelClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared inside the same lock that took the snapshot, so a setter
            // racing with this pass leaves its flag for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        Location item = mItem;
        String itemName = null;
        String itemDistrict = null;

        // 0x5 is item (0x1) or full rebind (0x4). After only setItem, dirtyFlags is 0x1 and 0x1 &
        // 0x5 is nonzero, so the texts update. After only setOnItemDelClickListener it is 0x2, and
        // nothing runs.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item leaves both strings null, which clears the texts of a reused row.
            if (item != null) {
                itemName = item.getName();
                itemDistrict = item.getDistrict();
            }
            TextViewBindingAdapter.setText(this.mboundView1, itemName);
            TextViewBindingAdapter.setText(this.mboundView2, itemDistrict);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
        }
    }

    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Localized so a concurrent setter cannot null them between the check and the call.
        Function1<Location, Unit> onItemDelClickListener = mOnItemDelClickListener;
        // Read at click time, so a row rebound to another Location passes the current one; it is
        // null when setItem was given null.
        Location item = mItem;
        // Without a listener the click does nothing.
        if (onItemDelClickListener != null) {
            onItemDelClickListener.invoke(item);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
