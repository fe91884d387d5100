/*
 * Binds the search-location screen's views to a SearchLocationViewModel and a
 * SearchLocationActivity. Setters and LiveData change callbacks only OR bits into mDirtyFlags and
 * request a rebind. Later, executeBindings takes and clears those bits and updates just the views
 * whose bits are set. Text typed in edSearch flows two ways: the inverse listener writes it into
 * keyWord, and the after-text callback starts a keyword search and updates isClean and
 * isShowHistoryData, which set bits again for the next pass. Clicks reach the activity through
 * four small reusable Function0 holders.
 */
package com.solveto.voicepanoramicnavigation.databinding

import android.text.Editable
import android.util.SparseIntArray
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import adapter.ViewBindingAdapters
import com.solveto.voicepanoramicnavigation.BR
import com.solveto.voicepanoramicnavigation.R
import com.solveto.voicepanoramicnavigation.database.table.Location
import com.solveto.voicepanoramicnavigation.generated.callback.AfterTextChanged
import com.solveto.voicepanoramicnavigation.ui.activity.ClearNowTextSetter
import com.solveto.voicepanoramicnavigation.ui.activity.CancelTextSetter
import com.solveto.voicepanoramicnavigation.ui.activity.ConfirmClearTextSetter
import com.solveto.voicepanoramicnavigation.ui.activity.EmptyTextSetter
import com.solveto.voicepanoramicnavigation.ui.activity.ClearHistoryLambda
import com.solveto.voicepanoramicnavigation.ui.activity.SearchLocationActivity
import com.solveto.voicepanoramicnavigation.ui.dialog.MessageDialog
import com.solveto.voicepanoramicnavigation.util.LocationRequester
import com.solveto.voicepanoramicnavigation.viewmodel.KeywordSearchLambda
import com.solveto.voicepanoramicnavigation.viewmodel.SearchLocationViewModel

/**
 * The 4 passed up is the number of LiveData slots (ids 0 to 3) used by onFieldChange and
 * updateLiveDataRegistration. The casts pick views by their index in the bindings array, so the
 * indices here, in the init block and in sViewsWithIds must agree.
 */
class ActivitySearchLocationBindingImpl private constructor(
        component: DataBindingComponent?,
        view: View,
        bindings: Array<Any?>
) : ActivitySearchLocationBinding(component, view, 4, bindings[2] as EditText, bindings[1] as ImageView,
        bindings[6] as TextView, bindings[9] as RecyclerView, bindings[7] as RecyclerView, bindings[8] as TextView),
        AfterTextChanged.AfterTextChangedListener {

    /**
     * mapBindings walks the inflated layout and fills a 10-slot array with tagged views and with
     * those listed in sViewsWithIds; sIncludes is null, so no included layouts are mapped.
     */
    constructor(component: DataBindingComponent?, view: View) :
            this(component, view, ViewDataBinding.mapBindings(component, view, 10, sIncludes, sViewsWithIds))

    /**
     * Cached click holders, created on the first bind that has a listener and reused afterwards
     * with only their target swapped.
     */
    private var mOnClickListenerClickBackKotlinJvmFunctionsFunction0: Function0Impl1? = null
    private var mOnClickListenerClickClearKotlinJvmFunctionsFunction0: Function0Impl? = null
    private var mOnClickListenerClickDelHistoryKotlinJvmFunctionsFunction0: Function0Impl2? = null
    private var mOnClickListenerClickSearchKotlinJvmFunctionsFunction0: Function0Impl3? = null
    /**
     * Inverse half of the two-way text binding on edSearch. It is attached in executeBindings only
     * when bit 0x40 is set, and it does nothing while no view model or keyWord is bound.
     */
    private val edSearchandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // Pushes the edited text back into viewModel.keyWord
            val keyword = TextViewBindingAdapter.getTextString(edSearch)
            val viewModel = mViewModel
            if (viewModel != null) {
                val viewModelKeyWord = viewModel.keyWord
                if (viewModelKeyWord != null) {
                    viewModelKeyWord.value = keyword
                }
            }
        }
    }
    /**
     * Bits: 0x1 isShowHistoryData, 0x2 isClean, 0x4 keyWord, 0x8 searchResults, 0x10
     * onClickListener, 0x20 viewModel, 0x40 full refresh. The field starts at -1, but
     * invalidateAll in the init block replaces that with 0x40 before any pass.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout
    private val mboundView3: ImageView
    private val mboundView4: TextView
    private val mboundView5: RelativeLayout
    /**
     * After-change text callback built in the init block; it routes to
     * _internalCallbackAfterTextChanged on this binding.
     */
    private val mCallback2: TextViewBindingAdapter.AfterTextChanged?

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Sets 0x40 outright instead of OR-ing it in. Every mask in executeBindings includes 0x40, so
     * the pass after this rewrites all views and also attaches the text watcher.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
        }
        requestRebind()
    }

    /**
     * Called when an observed LiveData in slot localFieldId changes; the slot numbers match the
     * first argument of updateLiveDataRegistration in executeBindings. Returning true tells the
     * base class a rebind is needed, and unknown slots return false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelIsShowHistoryData(`object` as MutableLiveData<Boolean?>, fieldId)
            1 -> return onChangeViewModelIsClean(`object` as MutableLiveData<Boolean?>, fieldId)
            2 -> return onChangeViewModelKeyWord(`object` as MutableLiveData<String?>, fieldId)
            3 -> return onChangeViewModelLocation(`object` as MutableLiveData<List<Location>?>, fieldId)
        }
        return false
    }

    private fun onChangeViewModelIsShowHistoryData(ViewModelIsShowHistoryData: MutableLiveData<Boolean?>?, fieldId: Int): Boolean {
        // Only BR._all, a change of the whole LiveData value, marks the binding dirty. Any other
        // id returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelIsClean(ViewModelIsClean: MutableLiveData<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelKeyWord(ViewModelKeyWord: MutableLiveData<String?>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Slot 3 holds viewModel.searchResults; its bit 0x8 only drives the visibility of rvList.
     */
    private fun onChangeViewModelLocation(ViewModelLocation: MutableLiveData<List<Location>?>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * 0x20 is part of every LiveData mask (0x61, 0x62, 0x64, 0x68) but not of 0x50. A new view
     * model therefore makes the next pass re-register and reread all four LiveData, while the
     * click handlers stay as they are.
     */
    override fun setViewModel(ViewModel: SearchLocationViewModel?) {
        mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Any id other than onClickListener and viewModel returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.onClickListener == variableId) {
            setOnClickListener(variable as SearchLocationActivity?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as SearchLocationViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * 0x10 falls only in mask 0x50, so a new activity rewires the four click holders and nothing
     * else.
     */
    override fun setOnClickListener(OnClickListener: SearchLocationActivity?) {
        mOnClickListener = OnClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    override fun executeBindings() {
        var keyWordGet: String? = null
        val dirtyFlags: Long
        var viewModelLocationNotEmpty = false
        var viewModelIsCleanGetValue = false
        var viewModelIsShowHistoryDataGetValue = false
        // Takes and clears the flags under the lock, so bits set by other threads while views are
        // being updated stay for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val onClickListener = mOnClickListener
        val viewModel = mViewModel
        var onClickListenerClickSearchKotlinJvmFunctionsFunction0: Function0Impl3? = null
        var onClickListenerClickClearKotlinJvmFunctionsFunction0: Function0Impl? = null
        var onClickListenerClickBackKotlinJvmFunctionsFunction0: Function0Impl1? = null
        var onClickListenerClickDelHistoryKotlinJvmFunctionsFunction0: Function0Impl2? = null
        // When onClickListener is null, these locals stay null and the four views later get null
        // handlers.
        if (dirtyFlags and 0x50L != 0L) {
            if (onClickListener != null) {
                // read onClickListener::ClickClear
                if (mOnClickListenerClickClearKotlinJvmFunctionsFunction0 == null) {
                    mOnClickListenerClickClearKotlinJvmFunctionsFunction0 = Function0Impl()
                }
                // setValue returns the holder itself for a non-null activity, so the same instance
                // is reused across rebinds.
                onClickListenerClickClearKotlinJvmFunctionsFunction0 = mOnClickListenerClickClearKotlinJvmFunctionsFunction0!!.setValue(onClickListener)
                // read onClickListener::ClickBack
                if (mOnClickListenerClickBackKotlinJvmFunctionsFunction0 == null) {
                    mOnClickListenerClickBackKotlinJvmFunctionsFunction0 = Function0Impl1()
                }
                onClickListenerClickBackKotlinJvmFunctionsFunction0 = mOnClickListenerClickBackKotlinJvmFunctionsFunction0!!.setValue(onClickListener)
                // read onClickListener::ClickDelHistory
                if (mOnClickListenerClickDelHistoryKotlinJvmFunctionsFunction0 == null) {
                    mOnClickListenerClickDelHistoryKotlinJvmFunctionsFunction0 = Function0Impl2()
                }
                onClickListenerClickDelHistoryKotlinJvmFunctionsFunction0 = mOnClickListenerClickDelHistoryKotlinJvmFunctionsFunction0!!.setValue(onClickListener)
                // read onClickListener::ClickSearch
                if (mOnClickListenerClickSearchKotlinJvmFunctionsFunction0 == null) {
                    mOnClickListenerClickSearchKotlinJvmFunctionsFunction0 = Function0Impl3()
                }
                onClickListenerClickSearchKotlinJvmFunctionsFunction0 = mOnClickListenerClickSearchKotlinJvmFunctionsFunction0!!.setValue(onClickListener)
            }
        }
        // 0x6f covers the four LiveData bits plus viewModel and full refresh, and each inner mask
        // narrows to one LiveData. For example, a keyWord change alone (0x4) skips the other three
        // reads.
        if (dirtyFlags and 0x6fL != 0L) {
            if (dirtyFlags and 0x61L != 0L) {
                val viewModelIsShowHistoryDataGet = viewModel?.isShowHistoryData
                // Switches slot 0 to observe the current view model's LiveData and drops the old
                // one; with no view model it passes null and stops observing.
                updateLiveDataRegistration(0, viewModelIsShowHistoryDataGet)
                // safeUnbox turns a null value into false, so a missing view model or value hides
                // the bound view.
                viewModelIsShowHistoryDataGetValue = safeUnbox(viewModelIsShowHistoryDataGet?.value)
            }
            if (dirtyFlags and 0x62L != 0L) {
                val viewModelIsCleanGet = viewModel?.isClean
                updateLiveDataRegistration(1, viewModelIsCleanGet)
                viewModelIsCleanGetValue = safeUnbox(viewModelIsCleanGet?.value)
            }
            if (dirtyFlags and 0x64L != 0L) {
                val viewModelKeyWordGet = viewModel?.keyWord
                updateLiveDataRegistration(2, viewModelKeyWordGet)
                if (viewModelKeyWordGet != null) {
                    keyWordGet = viewModelKeyWordGet.value
                }
            }
            if (dirtyFlags and 0x68L != 0L) {
                val viewModelLocationGet1 = viewModel?.searchResults
                updateLiveDataRegistration(3, viewModelLocationGet1)
                val viewModelLocationGet = viewModelLocationGet1?.value
                // A null list counts as size 0, so rvList is hidden both when there are no results
                // and when the list is empty.
                viewModelLocationNotEmpty = (viewModelLocationGet?.size ?: 0) > 0
            }
        }
        if (dirtyFlags and 0x64L != 0L) {
            // Runs only for the keyWord, viewModel or full-refresh bits. The adapter leaves the
            // text alone when it already matches, which keeps the two-way binding from looping.
            TextViewBindingAdapter.setText(edSearch, keyWordGet)
        }
        if (dirtyFlags and 0x40L != 0L) {
            // Attached only on a full refresh (0x40), as set by invalidateAll from the init block,
            // so ordinary passes don't add watchers again.
            TextViewBindingAdapter.setTextWatcher(edSearch, null, null, mCallback2, edSearchandroidTextAttrChanged)
        }
        if (dirtyFlags and 0x50L != 0L) {
            ViewBindingAdapters.setOnClick(ivBack, onClickListenerClickBackKotlinJvmFunctionsFunction0)
            ViewBindingAdapters.setOnClick(ivDeleteAll, onClickListenerClickDelHistoryKotlinJvmFunctionsFunction0)
            // mboundView3 gets the clear action and mboundView4 the search action.
            ViewBindingAdapters.setOnClick(mboundView3, onClickListenerClickClearKotlinJvmFunctionsFunction0)
            ViewBindingAdapters.setOnClick(mboundView4, onClickListenerClickSearchKotlinJvmFunctionsFunction0)
        }
        if (dirtyFlags and 0x62L != 0L) {
            // The clear view is shown only while isClean is true.
            ViewBindingAdapters.setVisible(mboundView3, viewModelIsCleanGetValue)
        }
        if (dirtyFlags and 0x61L != 0L) {
            ViewBindingAdapters.setVisible(mboundView5, viewModelIsShowHistoryDataGetValue)
        }
        if (dirtyFlags and 0x68L != 0L) {
            ViewBindingAdapters.setVisible(rvList, viewModelLocationNotEmpty)
        }
    }

    /**
     * Runs after every edit of edSearch. The inverse listener fires earlier, during the text
     * change, so keyWord already holds the new text here. Nothing happens while the view model or
     * the keyWord value is null.
     */
    override fun _internalCallbackAfterTextChanged(sourceId: Int, s: Editable?) {
        // Searches for the typed keyword and refreshes the clear and history flags
        val viewModel = mViewModel
        if (viewModel != null) {
            val keyword = viewModel.keyWord
            val keyWordGet = keyword.value
            if (keyWordGet != null) {
                val isClean = viewModel.isClean
                // A blank keyword such as "  " empties the results and, through isClean, hides the
                // clear view. Any other text starts a location request and shows the clear view.
                if (keyWordGet.isBlank()) {
                    viewModel.searchResults.value = mutableListOf()
                    isClean.value = false
                } else {
                    LocationRequester.requestLocation(KeywordSearchLambda(keyWordGet, viewModel))
                    isClean.value = true
                }
                val locationsData = viewModel.allLocations
                val locationsValue = locationsData.value
                val isShowHistoryDataLive = viewModel.isShowHistoryData
                // With a known history list the flag shows it only while no keyword is typed.
                if (locationsValue != null) {
                    val currentKeyWord = keyword.value
                    if (currentKeyWord != null) {
                        // Example: with 3 history entries and keyword "", the result is true. With
                        // keyword "  " it is false, because only the empty string counts here, not
                        // a blank one.
                        val isShowHistoryBoolean = locationsData.value!!.size > 0 && (keyword.value ?: "") == ""
                        // postValue hands the value to the main thread later, so the history view
                        // changes after this callback returns, unlike isClean, which is set at
                        // once.
                        isShowHistoryDataLive.postValue(isShowHistoryBoolean)
                        return
                    }
                }
                // An unknown history list or a null keyword hides the history view.
                isShowHistoryDataLive.postValue(false)
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps the two views that have no binding expressions to array slots 8 and 9, which the
         * primary constructor casts to a TextView and a RecyclerView for the superclass.
         */
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.tv_title, 8)
            sViewsWithIds.put(R.id.rv_history_list, 9)
        }
    }

    /**
     * Clears the binding tags that mapBindings used to find views. invalidateAll then sets 0x40 so
     * the first pass binds everything, and mCallback2 must exist before that pass attaches it.
     */
    init {
        edSearch.tag = null
        ivBack.tag = null
        ivDeleteAll.tag = null
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.tag = null
        mboundView3 = bindings[3] as ImageView
        mboundView3.tag = null
        mboundView4 = bindings[4] as TextView
        mboundView4.tag = null
        mboundView5 = bindings[5] as RelativeLayout
        mboundView5.tag = null
        rvList.tag = null
        setRootTag(view)
        mCallback2 = AfterTextChanged(this)
        invalidateAll()
    }

    /**
     * Each holder keeps one SearchLocationActivity. setValue returns null for a null activity so
     * the view gets no click handler, and invoke expects a non-null setValue to have come first.
     */
    class Function0Impl : Function0<Unit> {
        private var value: SearchLocationActivity? = null
        fun setValue(value: SearchLocationActivity?): Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun invoke() { // Clears the keyword and the search results
            val value = value!!
            val viewModel = value.viewModel
            // Setting keyWord to "" updates edSearch on the next pass. If the box held text, the
            // resulting change runs _internalCallbackAfterTextChanged, which sets isClean to
            // false.
            viewModel.keyWord.value = ""
            viewModel.searchResults.value = mutableListOf()
        }
    }

    class Function0Impl1 : Function0<Unit> {
        private var value: SearchLocationActivity? = null
        fun setValue(value: SearchLocationActivity?): Function0Impl1? {
            this.value = value
            return if (value == null) null else this
        }

        override fun invoke() { // Closes the search screen
            value!!.finish()
        }
    }

    class Function0Impl2 : Function0<Unit> {
        private var value: SearchLocationActivity? = null
        fun setValue(value: SearchLocationActivity?): Function0Impl2? {
            this.value = value
            return if (value == null) null else this
        }

        override fun invoke() { // Asks for confirmation before deleting the search history
            val value = value!!
            val dialog = MessageDialog(value).also {
                it.titleStyle = ConfirmClearTextSetter
                it.contentStyle = EmptyTextSetter
                it.negativeStyle = CancelTextSetter
                it.positiveStyle = ClearNowTextSetter
                // ClearHistoryLambda receives the activity and is handed to the dialog as its
                // confirm action.
                it.onConfirm = ClearHistoryLambda(value)
            }
            dialog.showWithGravity(Gravity.CENTER)
        }
    }

    class Function0Impl3 : Function0<Unit> {
        private var value: SearchLocationActivity? = null
        fun setValue(value: SearchLocationActivity?): Function0Impl3? {
            this.value = value
            return if (value == null) null else this
        }

        override fun invoke() { // Searches for the text typed in the search box
            val value = value!!
            val viewModel = value.viewModel
            // Reads the box text directly rather than keyWord, so it searches whatever is shown,
            // including blank text, which the typing callback would not send.
            value.binding.run {
                LocationRequester.requestLocation(
                        KeywordSearchLambda(edSearch.text.toString(), viewModel))
            }
        }
    }
}
