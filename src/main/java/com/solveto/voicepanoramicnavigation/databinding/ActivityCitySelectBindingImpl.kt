/*
 * Data binding for the city search screen, holding a CitySelectActivity as click target and an
 * unused view model. Setting the activity raises dirty bit 1 and requests a rebind, and
 * construction raises bit 4 through invalidateAll. executeBindings takes and clears those bits
 * under the lock, then attaches two reusable handlers. The back handler finishes the activity. The
 * search handler filters the view model's full city list by the typed text and publishes any
 * matches to cityList.
 */
package com.solveto.voicepanoramicnavigation.databinding

import adapter.ViewBindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.solveto.voicepanoramicnavigation.BR
import com.solveto.voicepanoramicnavigation.R
import com.solveto.voicepanoramicnavigation.data.entity.CityEntity
import com.solveto.voicepanoramicnavigation.ui.activity.CitySelectActivity
import com.solveto.voicepanoramicnavigation.viewmodel.CitySelectViewModel
import com.squareup.moshi.Moshi
import logging.DebugLog
import org.koin.java.KoinJavaComponent
import toast.ToastHelper

class ActivityCitySelectBindingImpl : ActivityCitySelectBinding {
    /**
     * The casts accept null, but a value of another type throws ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // Any other id returns false so the caller knows it was not taken.
            BR.onClickListener -> {
                this.setOnClickListener(variable as CitySelectActivity?)
            }
            BR.viewModel -> {
                this.setViewModel(variable as CitySelectViewModel?)
            }
            else -> return false
        }
        return true
    }

    override fun setOnClickListener(
        onClickListener: CitySelectActivity?
    ) {
        this.mOnClickListener = onClickListener
        // The lock keeps this OR from racing with the read-and-clear in executeBindings.
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags.or(1.toLong())
        }

        // notifyPropertyChanged informs observers, then requestRebind schedules executeBindings.
        this.notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    /**
     * Only stores the reference: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads it.
     */
    override fun setViewModel(viewModel: CitySelectViewModel?) {
        this.mViewModel = viewModel
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        // Snapshot and clear in one locked step, so a change that arrives during binding sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }

        val onClickListener = this.mOnClickListener
        // 5 masks bit 1 (listener set) and bit 4 (invalidateAll). The first pass sees flags 4, and
        // 4 and 5 gives 4, so the handlers get attached.
        val mdIndex0 = dirtyFlags.and(5.toLong())
        var onClickBack: Function0Impl? = null
        var onClickSearch: Function0Impl1? = null
        if (mdIndex0 != 0.toLong() && onClickListener != null) {
            // Each handler object is created once and reused, and setValue only repoints it at the
            // current activity.
            var clickBack = this.clickBackListener
            if (clickBack == null) {
                clickBack = Function0Impl()
                this.clickBackListener = clickBack
            }
            onClickBack = clickBack.setValue(onClickListener)
            var clickSearch = this.clickSearchListener
            if (clickSearch == null) {
                clickSearch = Function0Impl1()
                this.clickSearchListener = clickSearch
            }
            onClickSearch = clickSearch.setValue(onClickListener)
        }
        // Runs even without an activity, so the views then receive null handlers.
        if (mdIndex0 != 0.toLong()) {
            ViewBindingAdapters.setOnClick(
                this.mboundView1,
                onClickBack
            )
            ViewBindingAdapters.setOnClick(
                this.mboundView2,
                onClickSearch
            )
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR, so any other pending bits are replaced by 4.
            this.mDirtyFlags = 0x4L
        }
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // True while any dirty bit is still set.
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * No observable fields are bound, so no field change ever marks the binding dirty.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean =
        false

    private var clickBackListener: Function0Impl? = null
    private var clickSearchListener: Function0Impl1? = null
    /**
     * Starts with all bits set, but the constructor body overwrites it with 4 through
     * invalidateAll.
     */
    private var mDirtyFlags = -0x1L
    private val mboundView0: LinearLayout
    private val mboundView1: ImageView
    private val mboundView2: TextView

    constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds),
    )

    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>,
    ) : super(
        bindingComponent,
        root,
        0,
        (bindings[3] as EditText),
        (bindings[5] as RecyclerView),
        (bindings[4] as RecyclerView),
    ) {
        // Clearing each view's tag once it is mapped leaves the view without a binding tag.
        mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as ImageView
        this.mboundView1.setTag(null)
        mboundView2 = bindings[2] as TextView
        this.mboundView2.setTag(null)

        setRootTag(root)
        invalidateAll()
    }

    /**
     * Search handler. It is only handed out after setValue has received a non-null activity, which
     * is why value!! holds.
     */
    class Function0Impl1 : Function0<Unit> {
        private var value: CitySelectActivity?
        override operator fun invoke() {

            val activity = value!!
            val searchText = activity.binding.editSearch.text

            // Empty input shows a toast and leaves the shown list as it was.
            if (searchText == null || searchText.isEmpty()) {
                ToastHelper.show(activity, "请输入要搜索的城市")
            } else {
                // Filtering runs on the full list, so a later search can find any city again.
                val foundCities =
                    activity.cityViewModel.allCities
                        .filterTo(ArrayList<CityEntity>()) {
                            // Case-sensitive substring match on the live input: "an" matches
                            // "Xi'an" but not "AN".
                            it.cityname.contains(activity.binding.editSearch.text)
                        }
                // With no matches, cityList keeps its previous contents.
                if (foundCities.isEmpty()) {
                    ToastHelper.show(activity, "搜索内容为空")
                } else {
                    activity.cityViewModel.cityList.value = foundCities
                }
                // Runs in both outcomes, so an empty result is logged as the JSON text [].
                DebugLog.logger!!.log("搜索内容：${KoinJavaComponent.get<Moshi>(Moshi::class.java, null, null).adapter(List::class.java).toJson(foundCities)}")
            }

        }

        fun setValue(
            value: CitySelectActivity?,
        ): Function0Impl1? {
            this.value = value

            // A null activity gives a null handler, so the view is wired with no click action.
            return if (value == null) {
                null
            } else {
                this
            }
        }

        init {
            this.value = null

        }
    }

    /**
     * Back handler: finishes the activity it was last given.
     */
    class Function0Impl : Function0<Unit> {
        private var value: CitySelectActivity?
        override operator fun invoke() {

            value!!.finish()

        }

        fun setValue(
            value: CitySelectActivity?,
        ): Function0Impl? {
            this.value = value

            return if (value == null) {
                null
            } else {
                this
            }
        }

        init {
            this.value = null

        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? =
            SparseIntArray().also {
                // The slots set here match the constructor casts, and the parent receives slot 3,
                // then 5, then 4.
                it.put(R.id.edit_search, 3)
                it.put(R.id.rv_hot_city, 4)
                it.put(R.id.rv_city, 5)
            }
    }
}
