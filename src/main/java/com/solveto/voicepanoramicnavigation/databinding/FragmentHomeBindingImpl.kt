/*
 * Binds the home screen layout to a HomeViewModel, an AppViewModel and a HomeFragment click
 * handler. Each setter, and each change in an observed LiveData, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and updates only the views
 * they affect: the city text, the start and end fields with their clear icons, and the map
 * WebView's visibility. Taps on the city, start and end fields run the nested Function0 classes,
 * which open city selection or station input, while taps on the two clear icons reach resetSearch
 * on the fragment through ClickCallback.
 */
package com.solveto.voicepanoramicnavigation.databinding

import adapter.ViewBindingAdapters
import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import callback.ClickCallback
import com.ahzy.base.util.Navigator
import com.solveto.voicepanoramicnavigation.BR
import com.solveto.voicepanoramicnavigation.ui.activity.CitySelectActivity
import com.solveto.voicepanoramicnavigation.ui.activity.StationInputActivity
import com.solveto.voicepanoramicnavigation.ui.fragment.HomeFragment
import com.solveto.voicepanoramicnavigation.viewmodel.AppViewModel
import com.solveto.voicepanoramicnavigation.viewmodel.HomeViewModel
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import toast.ToastHelper

open class FragmentHomeBindingImpl : FragmentHomeBinding, ClickCallback.Listener {
    /**
     * Bit map of pending work: 0x1 showMap, 0x2 city, 0x4 searchText (end), 0x8 address (start),
     * 0x10 appViewModel, 0x20 onClickListener, 0x40 viewModel, 0x80 full rebind. Every read and
     * write happens under synchronized(this).
     */
    private var mDirtyFlags: Long
    private val mboundView0: LinearLayout
    private val mboundView1: TextView
    private val mboundView2: QMUIRoundLinearLayout
    private val mboundView4: TextView
    private val mboundView5: ImageView
    private val mboundView6: TextView
    private val mboundView7: ImageView
    /**
     * Each action object is created once, on the first rebind that has a listener. setValue then
     * points it at the current fragment, so later rebinds reuse the same instance.
     */
    private var clickEndAction: Function0Impl? = null
    private var clickStartAction: Function0Impl1? = null
    private var clickCityAction: Function0Impl2? = null
    /**
     * Both callbacks are fixed for the lifetime of the binding and are attached only on a full
     * rebind (0x80). Their ids, 2 and 1, select the matching branch in _internalCallbackOnClick.
     */
    private val mCallback8: View.OnClickListener?
    private val mCallback7: View.OnClickListener?

    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            8,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * bindings holds the eight views mapped from the layout, indexed 0 to 7. Index 3 is the
     * WebView handed to the superclass, and the 4 passed with it matches the four LiveData slots,
     * 0 to 3, used by onFieldChange.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 4, bindings[3] as WebView
    ) {
        // This placeholder is overwritten by invalidateAll at the end of the constructor, which
        // leaves only 0x80 set.
        mDirtyFlags = -1L
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as TextView
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as QMUIRoundLinearLayout
        mboundView2.setTag(null)
        mboundView4 = bindings[4] as TextView
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as ImageView
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as TextView
        mboundView6.setTag(null)
        mboundView7 = bindings[7] as ImageView
        mboundView7.setTag(null)
        webView.setTag(null)
        // Each view's tag is cleared after it has been mapped, and the root keeps the binding as
        // its tag.
        setRootTag(root)
        // listeners
        mCallback8 = ClickCallback(this, 2)
        mCallback7 = ClickCallback(this, 1)
        // The first pass must bind everything, including the two clear-icon callbacks, which are
        // set only when 0x80 is present.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // The flags are assigned, not ORed, because 0x80 is part of every mask in
            // executeBindings and already causes every view to be refreshed.
            mDirtyFlags = 0x80L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any bit left uncleared means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Any id other than appViewModel, onClickListener and viewModel returns false and nothing
     * changes.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.appViewModel == variableId) {
            setAppViewModel(variable as AppViewModel?)
        } else if (BR.onClickListener == variableId) {
            setOnClickListener(variable as HomeFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as HomeViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setAppViewModel(appViewModel: AppViewModel?) {
        mAppViewModel = appViewModel
        synchronized(this) {
            // The bit is set before requestRebind, so the pass that requestRebind schedules sees
            // it. The same order holds in the two setters below.
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.appViewModel)
        super.requestRebind()
    }

    override fun setOnClickListener(onClickListener: HomeFragment?) {
        mOnClickListener = onClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: HomeViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // The slot numbers match the first argument of updateLiveDataRegistration in
        // executeBindings. Any other id returns false and marks nothing.
        when (localFieldId) {
            0 -> return onChangeViewModelShowMap(`object` as MutableLiveData<Boolean>?, fieldId)
            1 -> return onChangeAppViewModelCity(`object` as MutableLiveData<String>?, fieldId)
            2 -> return onChangeViewModelEnd(`object` as MutableLiveData<String>?, fieldId)
            3 -> return onChangeViewModelStart(`object` as MutableLiveData<String>?, fieldId)
        }
        return false
    }

    private fun onChangeAppViewModelCity(appViewModelCity: MutableLiveData<String>?, fieldId: Int): Boolean {
        // Only BR._all, the whole LiveData value, marks the view dirty. Other field ids are
        // ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Runs when the searchText LiveData registered in slot 2 changes. It dirties only the end
     * field and its clear icon.
     */
    private fun onChangeViewModelEnd(viewModelEnd: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelShowMap(viewModelShowMap: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelStart(viewModelStart: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Example: searchText changes to "", onFieldChange(2) sets 0x4, and this pass sees 0x4 inside
     * both 0xCD and 0xC4. It reads "", sets the end text to "", and hides the end clear icon
     * because the value is empty. The city, the click actions and the WebView are skipped because
     * their masks do not match.
     */
    override fun executeBindings() {
        var appViewModelCityValue: String? = null
        var viewModelStartValue: String? = null
        var viewModelEndValue: String? = null
        var viewModelShowMapValue = false
        var viewModelStartIsNotEmpty = false
        var viewModelEndIsNotEmpty = false
        // The flags are read and cleared in one locked step. A change that arrives during the pass
        // therefore sets fresh bits for the next pass instead of being lost.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        var onClickListenerEndClick: Function0Impl? = null
        var onClickListenerCityClick: Function0Impl2? = null
        val appViewModel = mAppViewModel
        var onClickListenerStartClick: Function0Impl1? = null
        val onClickListener = mOnClickListener
        val viewModel = mViewModel
        // 0x92 covers a full rebind, a new AppViewModel (0x10) or a change in its city LiveData
        // (0x2).
        val dirtyFlagsAppViewModel = dirtyFlags and 0x92L
        if (dirtyFlagsAppViewModel != 0L) {
            val appViewModelCity = appViewModel?.cityName
            // The new LiveData, or null, is registered in slot 1, so its later changes come back
            // through onFieldChange(1). A null appViewModel leaves the city text null.
            updateLiveDataRegistration(1, appViewModelCity)
            appViewModelCityValue = if (appViewModelCity != null) appViewModelCity.value else null
        }
        val dirtyFlagsOnClickListener = dirtyFlags and 0xA0L
        if (dirtyFlagsOnClickListener != 0L) {
            // If the listener is null, the three local actions stay null and setOnClick below
            // receives null for the city, start and end fields.
            if (onClickListener != null) {
                if (clickEndAction == null) {
                    clickEndAction = Function0Impl()
                }
                onClickListenerEndClick = clickEndAction?.setValue(onClickListener)
                if (clickStartAction == null) {
                    clickStartAction = Function0Impl1()
                }
                onClickListenerStartClick = clickStartAction?.setValue(onClickListener)
                if (clickCityAction == null) {
                    clickCityAction = Function0Impl2()
                }
                onClickListenerCityClick = clickCityAction?.setValue(onClickListener)
            }
        }
        // 0xCD means a full rebind, a new HomeViewModel (0x40) or any of its three LiveData bits
        // (0x1, 0x4, 0x8). Each inner mask then re-reads only its own LiveData.
        val dirtyFlagsViewModel = dirtyFlags and 0xCDL
        if (dirtyFlagsViewModel != 0L) {
            if ((dirtyFlags and 0xC1L) != 0L) {
                val viewModelShowMap = if (viewModel != null) viewModel.showMap else null
                updateLiveDataRegistration(0, viewModelShowMap)
                // safeUnbox turns a null Boolean into false, so a missing showMap value hides the
                // WebView.
                viewModelShowMapValue =
                    ViewDataBinding.safeUnbox(if (viewModelShowMap != null) viewModelShowMap.value else null)
            }
            if ((dirtyFlags and 0xC4L) != 0L) {
                val viewModelEnd = if (viewModel != null) viewModel.searchText else null
                updateLiveDataRegistration(2, viewModelEnd)
                viewModelEndValue = if (viewModelEnd != null) viewModelEnd.value else null
                // a missing value counts as not empty
                viewModelEndIsNotEmpty = !(viewModelEndValue?.isEmpty() ?: false)
            }
            if ((dirtyFlags and 0xC8L) != 0L) {
                val viewModelStart = if (viewModel != null) viewModel.address else null
                updateLiveDataRegistration(3, viewModelStart)
                viewModelStartValue = if (viewModelStart != null) viewModelStart.value else null
                viewModelStartIsNotEmpty = !(viewModelStartValue?.isEmpty() ?: false)
            }
        }
        if (dirtyFlagsAppViewModel != 0L) {
            TextViewBindingAdapter.setText(
                mboundView1,
                appViewModelCityValue
            )
        }
        if (dirtyFlagsOnClickListener != 0L) {
            ViewBindingAdapters.setOnClick(
                mboundView2,
                onClickListenerCityClick
            )
            ViewBindingAdapters.setOnClick(
                mboundView4,
                onClickListenerStartClick
            )
            ViewBindingAdapters.setOnClick(
                mboundView6,
                onClickListenerEndClick
            )
        }
        // The start text and the visibility of its clear icon change together, because both come
        // from address.
        if ((0xC8L and dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(
                mboundView4,
                viewModelStartValue
            )
            ViewBindingAdapters.setVisible(
                mboundView5,
                viewModelStartIsNotEmpty
            )
        }
        // Only a full rebind attaches the clear-icon callbacks, because they never change after
        // construction.
        if ((0x80L and dirtyFlags) != 0L) {
            ViewBindingAdapters.setOnClick(
                mboundView5,
                mCallback7
            )
            ViewBindingAdapters.setOnClick(
                mboundView7,
                mCallback8
            )
        }
        if ((0xC4L and dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(
                mboundView6,
                viewModelEndValue
            )
            ViewBindingAdapters.setVisible(
                mboundView7,
                viewModelEndIsNotEmpty
            )
        }
        // The WebView is shown only when showMap is true.
        if ((0xC1L and dirtyFlags) != 0L) {
            ViewBindingAdapters.setVisible(
                webView,
                viewModelShowMapValue
            )
        }
    }

    /**
     * Runs when the city field is tapped and opens CitySelectActivity from the fragment's
     * activity. invoke expects setValue to have received a non-null fragment.
     */
    class Function0Impl2 : Function0<Unit> {
        private var value: HomeFragment? = null
        fun setValue(value: HomeFragment?): Function0Impl2? {
            this.value = value
            // Returning null for a null fragment makes executeBindings pass null instead of an
            // action with nothing to act on.
            return if (value == null) null else this
        }

        override fun invoke() {
            val value = value!!
            val activity = value.requireActivity()
            val navigator = Navigator(activity)
            // CLEAR_TOP with SINGLE_TOP makes Android reuse a CitySelectActivity already in the
            // task and clear any activities above it, instead of stacking a new copy.
            navigator.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            navigator.startActivity(CitySelectActivity::class.java, null)
        }
    }

    /**
     * Runs when the start field is tapped. It opens station input with type 1 through the
     * fragment's inputStationLauncher, so the result returns to the fragment.
     */
    class Function0Impl1 : Function0<Unit> {
        private var value: HomeFragment? = null
        fun setValue(value: HomeFragment?): Function0Impl1? {
            this.value = value
            return if (value == null) null else this
        }

        override fun invoke() {
            val value = value!!
            // Only an explicit true opens input. A null or false value shows the toast instead.
            if (value.viewModel.showMap.value == true) {
                val activity = value.requireActivity()
                val launcher: ActivityResultLauncher<Intent> = value.inputStationLauncher
                val intent = Intent(activity, StationInputActivity::class.java)
                intent.putExtra("type", 1)
                launcher.launch(intent)
            } else {
                ToastHelper.show(value, "\u672a\u83b7\u53d6\u5230\u5b9a\u4f4d\uff0c\u65e0\u6cd5\u641c\u7d22")
            }
        }
    }

    /**
     * Works like Function0Impl1 but for the end field, and sends type 2 so the input screen and
     * the launcher's result handler can tell the two fields apart.
     */
    class Function0Impl : Function0<Unit> {
        private var value: HomeFragment? = null
        fun setValue(value: HomeFragment?): Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun invoke() {
            val value = value!!
            if (value.viewModel.showMap.value == true) {
                val activity = value.requireActivity()
                val launcher: ActivityResultLauncher<Intent> = value.inputStationLauncher
                val intent = Intent(activity, StationInputActivity::class.java)
                intent.putExtra("type", 2)
                launcher.launch(intent)
            } else {
                ToastHelper.show(value, "\u672a\u83b7\u53d6\u5230\u5b9a\u4f4d\uff0c\u65e0\u6cd5\u641c\u7d22")
            }
        }
    }

    /**
     * sourceId comes from the ClickCallback ids set in the constructor: 1 is the start clear icon
     * and 2 is the end clear icon. Each calls resetSearch with the same number, and nothing
     * happens while no fragment is set.
     */
    final override fun _internalCallbackOnClick(
        sourceId: Int,
        callbackArg_0: View?
    ) {
        when (sourceId) {
            1-> {
                // localize variables for thread safety
                val onClickListener = mOnClickListener
                if (onClickListener != null) {
                    onClickListener.resetSearch(1)
                }
            }
            2-> {
                // localize variables for thread safety
                val onClickListener = mOnClickListener
                if (onClickListener != null) {
                    onClickListener.resetSearch(2)
                }
            }
        }
    }

    /**
     * Both are null, so mapBindings resolves no included layouts and no views by id alone. Only
     * the eight tagged views are mapped.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
