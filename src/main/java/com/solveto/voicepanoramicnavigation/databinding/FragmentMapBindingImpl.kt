/*
 * Binds the map fragment layout to a MapViewModel and a MapFragment that handles clicks, recording
 * pending work as bits in mDirtyFlags. Setters and LiveData change callbacks OR bits into the
 * flags under the object's lock and then request a rebind. executeBindings takes a snapshot of the
 * flags, clears them and updates only the views whose masks match. The view model's two LiveData
 * values are registered in slots 0 and 1, so their later changes come back through onFieldChange.
 * Clicks reach the fragment through one ClickCallback2 for the search layout and through two
 * reusable Function0 holders for the permission and clean-voice views.
 */
package com.solveto.voicepanoramicnavigation.databinding

import adapter.ViewBindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import callback.ClickCallback2
import com.amap.api.maps.MapView
import com.solveto.voicepanoramicnavigation.BR
import com.solveto.voicepanoramicnavigation.R
import com.solveto.voicepanoramicnavigation.ui.activity.MainActivity
import com.solveto.voicepanoramicnavigation.ui.fragment.MapFragment
import com.solveto.voicepanoramicnavigation.viewmodel.MapViewModel
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout

/**
 * Generated binding for the map fragment layout. Each bit of mDirtyFlags marks one input: 0x1
 * drawingReviewNumber changed, 0x2 isVoice changed, 0x4 click listener set, 0x8 view model set,
 * 0x10 full rebind.
 */
open class FragmentMapBindingImpl : FragmentMapBinding, ClickCallback2.Listener {

    companion object {
        /**
         * There are no included layouts, so mapBindings gets null here.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray

        init {
            sIncludes = null
            // Maps the ids of views that have no binding expressions to their indexes in the
            // 11-slot bindings array. The private constructor casts index 8 to MapView and indexes
            // 9 and 10 to TextView.
            sViewsWithIds = SparseIntArray().apply {
                put(R.id.mapView, 8)
                put(R.id.switch_schedule, 10)
                put(R.id.tv_navigation_title, 9)
            }
        }
    }

    /**
     * These holders are created on the first bind that has a listener and are kept afterwards.
     * Later rebinds only change which fragment they call.
     */
    private var mOnClickListenerOnClickCleanVoiceKotlinJvmFunctionsFunction0: Function0Impl1? = null
    private var mOnClickListenerRequestPermissionKotlinJvmFunctionsFunction0: Function0Impl? = null

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x10
     * before any binding runs.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: RelativeLayout
    private val mboundView2: ImageView
    private val mboundView4: ImageView
    private val mboundView5: LinearLayout

    /**
     * Created once in the constructor. Its clicks come back through _internalCallbackInvoke.
     */
    private val mCallback9: Function0<Unit>?

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view,
        mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds)
    )

    /**
     * The 2 passed to super is the number of local observer slots, which matches LiveData slots 0
     * and 1. The other arguments are the views, taken by index from the mapped bindings array.
     */
    private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(bindingComponent, view, 2
        , bindings[3] as QMUIRoundLinearLayout
        , bindings[8] as MapView
        , bindings[1] as TextView
        , bindings[10] as TextView
        , bindings[9] as TextView
        , bindings[7] as ImageView
        , bindings[6] as ImageView
) {
        // Clears the layout tags that mapBindings used to find these views, so the tags do not
        // stay on the live views.
        this.llSearch.tag = null
        this.mboundView0 = bindings[0] as RelativeLayout
        this.mboundView0.tag = null
        this.mboundView2 = bindings[2] as ImageView
        this.mboundView2.tag = null
        this.mboundView4 = bindings[4] as ImageView
        this.mboundView4.tag = null
        this.mboundView5 = bindings[5] as LinearLayout
        this.mboundView5.tag = null
        this.tv.tag = null
        this.voiceClean.tag = null
        this.voiceIc.tag = null
        setRootTag(view)
        // listeners
        mCallback9 = ClickCallback2(this)
        // Queues a full first bind; this must run after mCallback9 is assigned, because the 0x10
        // block reads it.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, which drops any other pending bits. This works because
            // 0x10 alone satisfies every mask in executeBindings: 0x19, 0x1a, 0x10, 0x14 and 0x18.
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any pending bit counts. This binding has no child bindings to check.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // Any other id returns false.
        if (BR.onClickListener == variableId) {
            // The cast throws if a value of another type is passed under this id.
            setOnClickListener(variable as MapFragment?)
        }
        else if (BR.viewModel == variableId) {
            setViewModel(variable as MapViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setOnClickListener(onClickListener: MapFragment?) {
        // The field is written before the flag, so the next executeBindings reads the new
        // fragment.
        this.mOnClickListener = onClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }
    override fun setViewModel(viewModel: MapViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 is drawingReviewNumber and
     * 1 is isVoice.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            // The slot numbers must match the ones used by updateLiveDataRegistration in
            // executeBindings.
            0 -> onChangeViewModelMDrawingReviewNumber(`object` as MutableLiveData<String>?, fieldId)
            1 -> onChangeViewModelMIsVoice(`object` as MutableLiveData<Boolean>?, fieldId)
            else -> false
        }
    }
    private fun onChangeViewModelMDrawingReviewNumber(LiveDataObj: MutableLiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            // Only BR._all marks the value dirty. Any other field id returns false and triggers no
            // rebind.
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelMIsVoice(LiveDataObj: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    // click on llSearch
    final override fun _internalCallbackInvoke(sourceId: Int) {
        // sourceId is ignored because this binding has only one ClickCallback2, so every call is
        // treated as a search click and passes 1 to onClickSearch.
        val onClickListener: MapFragment? = mOnClickListener
        if (onClickListener != null) {
            onClickListener.onClickSearch(1)
        }
    }

    override fun executeBindings() {
        // The flags are read and cleared under the lock. Any change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewModelDrawingReviewNumberGetValue: String? = null
        var javaLangStringBuilderViewModelDrawingReviewNumberGetValue: String? = null
        var onClickListener: MapFragment? = mOnClickListener
        var viewModelIsVoice: LiveData<Boolean>? = null
        var viewModelDrawingReviewNumber: MutableLiveData<String>? = null
        var viewModelIsVoiceGetValue: Boolean? = null
        var androidxDatabindingViewDataBindingSafeUnboxViewModelIsVoiceGetValue: Boolean = false
        var viewModel: MapViewModel? = mViewModel
        var onClickListenerOnClickCallbackCleanVoiceListener: Function0Impl1? = null
        var onClickListenerOnClickRequestPermissionListener: Function0Impl? = null

        // For example, setViewModel leaves 0x8, and 0x8 and 0x19 is 0x8, so this block runs. With
        // a null view model, slot 0 is registered with null, the value stays null, and the text
        // becomes the prefix followed by "null".
        if (dirtyFlags and 0x19L != 0L) {
                if (viewModel != null) {
                    // read viewModel.drawingReviewNumber
                    viewModelDrawingReviewNumber = viewModel.drawingReviewNumber
                }
                // Re-registering on each pass moves the slot-0 observer to whichever LiveData the
                // current view model holds.
                updateLiveDataRegistration(0, viewModelDrawingReviewNumber)

                // read "高德软件有限公司 审图号：" + viewModel.drawingReviewNumber.getValue()
                viewModelDrawingReviewNumberGetValue = viewModelDrawingReviewNumber?.value
            javaLangStringBuilderViewModelDrawingReviewNumberGetValue = (

                "高德软件有限公司 审图号：" + viewModelDrawingReviewNumberGetValue
            )
        }
        // 0x1a is 0x2, 0x8 or 0x10: the same rule, applied to isVoice.
        if (dirtyFlags and 0x1aL != 0L) {
                if (viewModel != null) {
                    // read viewModel.isVoice
                    viewModelIsVoice = viewModel.isVoice
                }
                // Slot 1 is re-registered the same way, so a replaced view model's isVoice stops
                // triggering rebinds of this binding.
                updateLiveDataRegistration(1, viewModelIsVoice)

                // read viewModel.isVoice.getValue()
                viewModelIsVoiceGetValue = viewModelIsVoice?.value
                // read safeUnbox(viewModel.isVoice.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsVoiceGetValue = ViewDataBinding.safeUnbox(viewModelIsVoiceGetValue)

        }
        // This block runs only on a full rebind, so the search click and the voice_ic1 image are
        // applied once and not on every later change.
        if (dirtyFlags and 0x10L != 0L) {
                ViewBindingAdapters.setOnClick(this.llSearch, mCallback9)

                loadImageGif(this.voiceIc, R.drawable.voice_ic1)
        }
        // 0x14 means the listener was set or a full rebind happened. With a null listener, both
        // local listeners stay null and setOnClick receives null for both views.
        if (dirtyFlags and 0x14L != 0L) {
                if (onClickListener != null) {

                        // read MapFragment::requestPermission
                        onClickListenerOnClickRequestPermissionListener = if (mOnClickListenerRequestPermissionKotlinJvmFunctionsFunction0 == null
                            ) {
                            Function0Impl()
                            .also { mOnClickListenerRequestPermissionKotlinJvmFunctionsFunction0 = it } }
                        else {
                            mOnClickListenerRequestPermissionKotlinJvmFunctionsFunction0!!
                        }.setValue(onClickListener)

                    // read MapFragment.cleanVoice
                        onClickListenerOnClickCallbackCleanVoiceListener = if (mOnClickListenerOnClickCleanVoiceKotlinJvmFunctionsFunction0 == null) {
                            Function0Impl1()
                            .also { mOnClickListenerOnClickCleanVoiceKotlinJvmFunctionsFunction0 = it } }
                        else {
                            mOnClickListenerOnClickCleanVoiceKotlinJvmFunctionsFunction0!!
                        }.setValue(onClickListener)
                }

                ViewBindingAdapters.setOnClick(this.mboundView2, onClickListenerOnClickRequestPermissionListener)
                ViewBindingAdapters.setOnClick(this.voiceClean, onClickListenerOnClickCallbackCleanVoiceListener)
        }
        // Runs when the view model changes or on a full rebind, passing whatever mViewModel
        // currently holds, including null.
        if (dirtyFlags and 0x18L != 0L) {
                bindButtonTouch(this.mboundView4, viewModel)
        }
        if (dirtyFlags and 0x1aL != 0L) {
                ViewBindingAdapters.setVisible(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewModelIsVoiceGetValue)
        }
        if (dirtyFlags and 0x19L != 0L) {
                TextViewBindingAdapter.setText(this.tv, javaLangStringBuilderViewModelDrawingReviewNumberGetValue)
        }
    }


    class Function0Impl() : Function0<Unit> {
        private var value: MapFragment? = null
        /**
         * Returns null for a null fragment, so a caller that passes null through binds no click
         * action.
         */
        fun setValue(value: MapFragment?): Function0Impl? {
            this.value = value
                return if (value == null) {
                    null
                } else this
        }

        /**
         * The fragment must have been set, and it must be attached to a MainActivity. Otherwise
         * value!! or the cast throws at click time.
         */
        override fun invoke() {

            (value!!.requireActivity() as MainActivity).requestLocationPermission()
        }

    }
    class Function0Impl1() : Function0<Unit> {
        private var value: MapFragment? = null
        fun setValue(value: MapFragment?): Function0Impl1? {
            this.value = value
                return if (value == null) {
                    null
                } else this
        }

        override fun invoke() {

            // Like Function0Impl, this depends on setValue having stored a non-null fragment
            // before the view is clicked.
            value!!.cleanVoice()
        }

    }

}
