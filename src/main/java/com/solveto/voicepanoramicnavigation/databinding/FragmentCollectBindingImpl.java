/*
 * Builds the fragment_collect binding from its root view. The static table gives toolsBar slot 1
 * and collectRecycler slot 2, mapBindings fills those slots plus the root at 0, and the
 * constructor passes them up as typed views. The two variables come in through setVariable or the
 * typed setters and are kept in the parent's fields. Under the lock on this, invalidateAll sets
 * the flags and requests a rebind, hasPendingBindings reports any nonzero value, and
 * executeBindings resets the flags to 0 without reading either variable.
 */
package com.solveto.voicepanoramicnavigation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solveto.voicepanoramicnavigation.BR;
import com.solveto.voicepanoramicnavigation.R;
import com.solveto.voicepanoramicnavigation.ui.fragment.CollectFragment;
import com.solveto.voicepanoramicnavigation.viewmodel.CollectViewModel;

public class FragmentCollectBindingImpl extends FragmentCollectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolsBar, 1);
        sViewsWithIds.put(R.id.collectRecycler, 2);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public FragmentCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: the RelativeLayout root at 0, toolsBar at 1 and collectRecycler
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes the recycler before the tools bar, the reverse of slot
        // order, so bindings[2] goes first.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (RelativeLayout) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initializers run after super returns, so mDirtyFlags is all ones when the
                // constructor calls this and becomes 0x4 here. Any nonzero value keeps
                // hasPendingBindings true until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than onClickListener or viewModel returns false, so a caller can tell the
        // variable belongs to another layout. A value of the wrong type throws ClassCastException
        // at the cast.
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            // Example: variableId BR.onClickListener with a CollectFragment reaches
            // setOnClickListener, and the method returns true.
            setOnClickListener((CollectFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CollectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable CollectFragment OnClickListener) {
        // Stores the reference for getOnClickListener and leaves the dirty flags as they are.
        this.mOnClickListener = OnClickListener;
    }
    @Override
    public void setViewModel(@Nullable CollectViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
