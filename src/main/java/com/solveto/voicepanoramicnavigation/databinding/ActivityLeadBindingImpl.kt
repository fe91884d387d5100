/*
 * Data binding for a paged screen that has a ViewPager and a next button. Setting the LeadActivity
 * raises dirty bit 1 and requests a rebind, and construction raises bit 4. executeBindings clears
 * the bits under the lock and attaches one reusable handler to the button. Before the last page
 * the handler moves the pager forward one page. On the last page it starts MainActivity and
 * finishes the current activity.
 */
package com.solveto.voicepanoramicnavigation.databinding

import adapter.ViewBindingAdapters
import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.ahzy.base.util.Navigator
import com.solveto.voicepanoramicnavigation.BR
import com.solveto.voicepanoramicnavigation.R
import com.solveto.voicepanoramicnavigation.ui.activity.LeadActivity
import com.solveto.voicepanoramicnavigation.ui.activity.MainActivity
import com.solveto.voicepanoramicnavigation.viewmodel.LeadViewModel
import com.hjq.shape.view.ShapeButton

class ActivityLeadBindingImpl : ActivityLeadBinding {
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Unknown ids return false, and a wrongly typed value throws ClassCastException.
        when (variableId) {
            BR.onClickListener -> {
                this.setOnClickListener(variable as LeadActivity?)
            }
            BR.viewModel -> {
                this.setViewModel(variable as LeadViewModel?)
            }
            else -> return false
        }
        return true
    }

    override fun setOnClickListener(
        onClickListener: LeadActivity?
    ) {
        this.mOnClickListener = onClickListener
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags.or(1.toLong())
        }

        this.notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    /**
     * Stores only: no dirty bit, no rebind, and executeBindings never reads it.
     */
    override fun setViewModel(viewModel: LeadViewModel?) {
        this.mViewModel = viewModel
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }

        val onClickListener = this.mOnClickListener
        // Bit 1 (listener set) or bit 4 (invalidateAll). For example, flags 1 gives 1 and 5 equal
        // to 1, so the button gets rebound.
        val mdIndex0 = dirtyFlags.and(5.toLong())
        var onClickNext: Function0Impl? = null
        if (mdIndex0 != 0.toLong() && onClickListener != null) {
            var clickNext = this.clickNextListener
            if (clickNext == null) {
                clickNext = Function0Impl()
                this.clickNextListener = clickNext
            }
            onClickNext = clickNext.setValue(onClickListener)
        }
        // Without an activity, the button receives a null handler.
        if (mdIndex0 != 0.toLong()) {
            ViewBindingAdapters.setOnClick(
                this.btNext,
                onClickNext
            )
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces all pending bits with 4, which forces a full binding pass.
            this.mDirtyFlags = 0x4L
        }
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean =
        false

    /**
     * All bits set at first, then overwritten with 4 by invalidateAll in the constructor.
     */
    private var mDirtyFlags = -0x1L

    class Function0Impl : Function0<Unit> {
        private var value: LeadActivity?
        override operator fun invoke() {

            val activity = value!!
            // The last index is size minus 1. With 3 pages, items 0 and 1 advance, and item 2
            // opens MainActivity.
            if (activity.binding.vpLead.currentItem == activity.pageViews.size - 1) {
                Navigator(activity).apply {
                    // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the task,
                    // removing the activities above it instead of creating a new one.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }.apply {
                    startActivity(
                        MainActivity::class.java,
                        null,
                    )
                }
                // Finishing right after the start call removes this screen from the back stack.
                activity.finish()
            }else{
                activity.binding.vpLead.currentItem += 1
            }
        }

        fun setValue(
            value: LeadActivity?,
        ): Function0Impl? {
            this.value = value

            // A null activity yields a null handler, so the button has no click action.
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

    constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds),
    )

    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>,
    ) : super(
        bindingComponent,
        root,
        0,
        (bindings[1] as ShapeButton),
        (bindings[2] as ViewPager),
    ) {
        // btNext is assigned by the parent constructor from slot 1, so its tag can be cleared
        // here.
        btNext.setTag(null)

        this.mboundView0 = bindings[0] as RelativeLayout
        this.mboundView0.setTag(null)

        setRootTag(root)
        invalidateAll()
    }


    private val mboundView0: RelativeLayout
    private var clickNextListener: Function0Impl? = null
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Only the pager is mapped by id, matching the ViewPager cast from slot 2.
         */
        private val sViewsWithIds: SparseIntArray? =
            SparseIntArray().also {
                it.put(R.id.vp_lead, 2)
            }
    }
}
