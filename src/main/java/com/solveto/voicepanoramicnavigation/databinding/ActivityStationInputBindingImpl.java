/*
 * Connects the station input layout to StationInputViewModel in three ways: the back icon finishes
 * the StationInputActivity, the search field shows and edits the view model's city LiveData in
 * both directions, and each text change filters the station list. Setters and LiveData callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose inputs changed. When the user types, the
 * inverse listener first writes the new text into the city LiveData; afterwards the
 * after-text-changed callback filters the stations by that value into stationNames.
 */
package com.solveto.voicepanoramicnavigation.databinding;

import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.solveto.voicepanoramicnavigation.BR;
import com.solveto.voicepanoramicnavigation.R;

import adapter.ViewBindingAdapters;

public class ActivityStationInputBindingImpl extends ActivityStationInputBinding implements com.solveto.voicepanoramicnavigation.generated.callback.AfterTextChanged.AfterTextChangedListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; only rv_station is found by id, while slots 0
     * to 2 come from tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_station, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    // listeners
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.city.getValue()
            //         is viewModel.city.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            com.solveto.voicepanoramicnavigation.viewmodel.StationInputViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.city != null
            boolean viewModelCityJavaLangObjectNull = false;
            // viewModel.city
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCity = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCity = viewModel.getCityLiveData();

                viewModelCityJavaLangObjectNull = (viewModelCity) != (null);
                if (viewModelCityJavaLangObjectNull) {




                    viewModelCity.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Cached so the same Function0 instance is reused on each rebind; only its target activity is
     * replaced.
     */
    private Function0Impl mOnClickListenerClickBackKotlinJvmFunctionsFunction0;
    // callback
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback6;
    // flag mapping
    private long mDirtyFlags = -1L;

    public ActivityStationInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout, the back icon, the search field and rv_station.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityStationInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which executeBindings uses for the city
        // LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.solveto.voicepanoramicnavigation.generated.callback.AfterTextChanged(this);
        // Sets the 0x8 bit, so the first executeBindings also installs the text watchers, which
        // only that bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, since 0x8 alone already forces
                // every branch of executeBindings to run.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than onClickListener and viewModel, so the caller knows the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.onClickListener == variableId) {
            setOnClickListener((com.solveto.voicepanoramicnavigation.ui.activity.StationInputActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.solveto.voicepanoramicnavigation.viewmodel.StationInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable com.solveto.voicepanoramicnavigation.ui.activity.StationInputActivity OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Marks only the back-icon binding (mask 0xa) for refresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.solveto.voicepanoramicnavigation.viewmodel.StationInputViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 triggers the city branch (mask 0xd), which re-reads getCityLiveData and moves
            // the observer to the new view model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the city LiveData registered in executeBindings; no other slots exist, so they
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives as BR._all. Setting 0x1 makes the next executeBindings copy the
     * new city into the search field, and returning true tells the base class to schedule that
     * rebind.
     */
    private boolean onChangeViewModelInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInput, int fieldId) {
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
            // Copies and clears the flags under the lock, so changes flagged while the views are
            // being updated cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solveto.voicepanoramicnavigation.ui.activity.StationInputActivity onClickListener = mOnClickListener;
        java.lang.String viewModelCityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInput = null;
        com.solveto.voicepanoramicnavigation.viewmodel.StationInputViewModel viewModel = mViewModel;
        Function0Impl onClickListenerClickBackKotlinJvmFunctionsFunction0 = null;

        // 0xa is 0x8 or 0x2, meaning a full rebind or a new click listener. Example:
        // setOnClickListener alone leaves the flags at 0x2, and 0x2 & 0xa = 0x2, so this branch
        // runs while the 0xd branch does not.
        if ((dirtyFlags & 0xaL) != 0) {

            // With a null listener the local variable stays null and setOnClick receives null;
            // otherwise the cached Function0Impl is pointed at the activity.
            if (onClickListener != null) {
                // read onClickListener::clickBack
                onClickListenerClickBackKotlinJvmFunctionsFunction0 = (((mOnClickListenerClickBackKotlinJvmFunctionsFunction0 == null) ? (mOnClickListenerClickBackKotlinJvmFunctionsFunction0 = new Function0Impl()) : mOnClickListenerClickBackKotlinJvmFunctionsFunction0).setValue(onClickListener));
            }
        }
        // 0xd is 0x8, 0x4 or 0x1, meaning a full rebind, a new view model or a changed city value.
        // Example: a city change sets 0x1, and 0x1 & 0xd = 0x1, so the field text is refreshed.
        if ((dirtyFlags & 0xdL) != 0) {



                // read viewModel.city
                viewModelInput = (viewModel != null) ? viewModel.getCityLiveData() : null;
                // Moves the slot-0 observer to the current LiveData, or drops it when the view
                // model is null. LiveData changes reach onFieldChange only once the binding has a
                // lifecycle owner.
                updateLiveDataRegistration(0, viewModelInput);


            if((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.city.getValue()
                    viewModelCityGetValue = (viewModelInput != null) ? viewModelInput.getValue() : null;
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            ViewBindingAdapters.setOnClick(this.mboundView1, onClickListenerClickBackKotlinJvmFunctionsFunction0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null view model or a null city LiveData, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCityGetValue);
        }
        // Only 0x8, set by invalidateAll, reinstalls the watchers, so they are attached once per
        // full rebind rather than on every value change.
        if ((dirtyFlags & 0x8L) != 0) {

            // Passes no before-text or on-text callbacks; mCallback6 handles afterTextChanged, and
            // the inverse listener pushes the text into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, mCallback6, mboundView2androidTextAttrChanged);
        }
    }

    /**
     * Adapts the activity to a Kotlin no-argument function so that ViewBindingAdapters.setOnClick
     * can take it.
     */
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.solveto.voicepanoramicnavigation.ui.activity.StationInputActivity value;
        public Function0Impl setValue(com.solveto.voicepanoramicnavigation.ui.activity.StationInputActivity value) {
            this.value = value;
            // Returning null for a null activity makes the caller pass null instead of a function
            // with no target.
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Finishes the activity, which closes the screen when the back icon is used.
            this.value.finish();
            return null;
        }
    }

    // Filters the station names by the typed text and publishes the result
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId, Editable s) {
        // localize variables for thread safety
        // viewModel
        com.solveto.voicepanoramicnavigation.viewmodel.StationInputViewModel viewModel = mViewModel;

        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // viewModel.city.getValue()
        java.lang.String viewModelCityGetValue = null;
        // viewModel.stations
        java.util.ArrayList viewModelStations = null;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelCityGetValue = viewModel.getCityLiveData().getValue();

            // A null city value skips filtering entirely.
            if (viewModelCityGetValue != null) {




                // stations is assumed non-null here; a null list would throw.
                viewModelStations = viewModel.getStations();

                // An empty station list publishes nothing, leaving stationNames at its previous
                // value.
                if (!viewModelStations.isEmpty()) {
                    java.util.ArrayList filteredStations = new java.util.ArrayList<>();
                    for (Object stationName : viewModelStations) {
                        // A case-sensitive substring test. Example: stations [Central, Central
                        // Park, North] with the city "Cent" give [Central, Central Park]; an empty
                        // city matches every station, so the whole list is published.
                        if (kotlin.text.StringsKt.contains((java.lang.String) stationName, viewModelCityGetValue, false)) {
                            filteredStations.add(stationName);
                        }
                    }
                    // setValue must run on the main thread; this callback comes from the text
                    // watcher, which runs there.
                    viewModel.getStationNames().setValue(filteredStations);
                }
            }
        }
    }
}
