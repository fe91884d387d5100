/*
 * Binds a layout made of a welcome text and four included mine_item rows for feedback, contact,
 * privacy policy and update check. Setters store a variable, set a bit in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits and updates only the views whose
 * inputs changed. The viewModel's oIsNeedUpdate LiveData is observed as local field 0, so a change
 * to it sets bit 0x1 through onFieldChange and refreshes the update row's description. Clicks go
 * to four reusable listener objects that each hold the MineFragment and act on it.
 */
package com.solveto.voicepanoramicnavigation.databinding

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.util.Navigator
import com.ahzy.common.IAhzyParamsProvider
import com.ahzy.common.AppEnvironment
import com.ahzy.common.module.mine.UpdateCheckAction
import com.ahzy.common.module.mine.feedback.FeedbackFragment
import com.ahzy.common.module.mine.httplog.HttpLogActivity
import com.ahzy.common.module.mine.privacylist.PrivacyListFragment
import com.solveto.voicepanoramicnavigation.ui.fragment.MineFragment
import com.solveto.voicepanoramicnavigation.viewmodel.AppViewModel
import com.solveto.voicepanoramicnavigation.viewmodel.MineViewModel
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.solveto.voicepanoramicnavigation.R
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import toast.ToastHelper

/**
 * Receives the seven views that mapBindings found, indexed 0 to 6; the 1 passed to the base class
 * is the number of observed local fields, here only oIsNeedUpdate.
 */
class FragmentMineBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<out Any?>
) : FragmentMineBinding(bindingComponent, view, 1) {
    /**
     * Listener objects are created on first need and then reused; later passes of executeBindings
     * only swap the MineFragment they hold.
     */
    private var mOnClickListenerOnClickContactAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mOnClickListenerOnClickFeedbackAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mOnClickListenerOnClickPrivacyListAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    private var mOnClickListenerOnClickUpdateAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    /**
     * -1 has every bit set, but init calls invalidateAll at once, which replaces it with 0x10.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: FrameLayout
    private val mboundView1: TextView
    private val mboundView2: QMUIRoundLinearLayout
    /**
     * Bindings of the four included mine_item rows, at mapBindings indices 3 to 6.
     */
    private val mboundView21: MineItemBinding
    private val mboundView22: MineItemBinding
    private val mboundView23: MineItemBinding
    private val mboundView24: MineItemBinding

    /**
     * Walks the view tree for 7 bound views using the include table in the companion object; no
     * view is looked up by id, so sViewsWithIds is null.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds)
    )

    init {
        mboundView0 = bindings[0] as FrameLayout
        // The tags only served mapBindings to locate these views, so they are cleared once the
        // views are found.
        mboundView0.tag = null
        mboundView1 = bindings[1] as TextView
        mboundView1.tag = null
        mboundView2 = bindings[2] as QMUIRoundLinearLayout
        mboundView2.tag = null
        mboundView21 = bindings[3] as MineItemBinding
        // Registers this binding as the container of the included row, so the row's rebind
        // requests go through this binding.
        setContainedBinding(mboundView21)
        mboundView22 = bindings[4] as MineItemBinding
        setContainedBinding(mboundView22)
        mboundView23 = bindings[5] as MineItemBinding
        setContainedBinding(mboundView23)
        mboundView24 = bindings[6] as MineItemBinding
        setContainedBinding(mboundView24)
        // setRootTag ties the root view back to this binding, and invalidateAll marks everything
        // dirty for the first executeBindings.
        setRootTag(view)
        invalidateAll()
    }

    /**
     * The value is only stored: no dirty bit is set and no rebind is requested, so executeBindings
     * never reacts to it.
     */
    override fun setAppViewModel(appViewModel: AppViewModel?) {
        mAppViewModel = appViewModel
    }

    /**
     * The included rows get the same owner, so LiveData observed inside them follows the same
     * lifecycle.
     */
    override fun setLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        mboundView21.lifecycleOwner = owner
        mboundView22.lifecycleOwner = owner
        mboundView23.lifecycleOwner = owner
        mboundView24.lifecycleOwner = owner
    }

    override fun setOnClickListener(onClickListener: MineFragment?) {
        mOnClickListener = onClickListener
        // 0x4 marks the click listener dirty; executeBindings rebuilds the four row listeners when
        // 0x4 or 0x10 is set.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(com.solveto.voicepanoramicnavigation.BR.onClickListener)
        super.requestRebind()
    }

    /**
     * Dispatches a BR variable id to its typed setter and returns false for ids this layout does
     * not declare.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var handled = true
        if (com.solveto.voicepanoramicnavigation.BR.appViewModel == variableId) {
            setAppViewModel(variable as AppViewModel?)
        } else if (com.solveto.voicepanoramicnavigation.BR.onClickListener == variableId) {
            setOnClickListener(variable as MineFragment?)
        } else if (com.solveto.voicepanoramicnavigation.BR.viewModel == variableId) {
            setViewModel(variable as MineViewModel?)
        } else {
            handled = false
        }
        return handled
    }

    /**
     * Called when an observed local field changes; only field 0, the oIsNeedUpdate LiveData
     * registered in executeBindings, is handled.
     */
    override fun onFieldChange(localFieldId: Int, data: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelOIsNeedUpdate(data as MutableLiveData<Boolean>?, fieldId)
            else -> false
        }
    }

    private fun onChangeViewModelOIsNeedUpdate(data: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        // A LiveData change arrives as BR._all, so any new value sets 0x1; other field ids return
        // false and cause no rebind.
        if (fieldId == com.solveto.voicepanoramicnavigation.BR._all) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
            return true
        }
        return false
    }

    override fun setViewModel(viewModel: MineViewModel?) {
        mViewModel = viewModel
        // 0x8 makes executeBindings re-read oIsNeedUpdate and versionName from the new model.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
        notifyPropertyChanged(com.solveto.voicepanoramicnavigation.BR.viewModel)
        super.requestRebind()
    }

    /**
     * Bit masks used below: 0x14 means the click listener changed or a full invalidate, and 0x19
     * means oIsNeedUpdate, the viewModel or a full invalidate.
     */
    public override fun executeBindings() {
        // 0x1: oIsNeedUpdate, 0x4: onClickListener, 0x8: viewModel, 0x10: invalidateAll
        var dirtyFlags: Long = synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter that runs meanwhile
            // leaves its bit for the next pass instead of losing it.
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val onClickListener: MineFragment? = mOnClickListener
        val viewModel: MineViewModel? = mViewModel
        var updateListener: OnClickListenerImpl? = null
        var contactListener: OnClickListenerImpl1? = null
        var feedbackListener: OnClickListenerImpl2? = null
        var privacyListener: OnClickListenerImpl3? = null
        // With a null fragment all four listeners stay null, and the rows get null click listeners
        // further down.
        if ((dirtyFlags and 0x14L) != 0L && onClickListener != null) {
            // For a non-null fragment, setValue returns the listener itself, so the cached
            // instance is reused.
            updateListener = (mOnClickListenerOnClickUpdateAndroidViewViewOnClickListener
                ?: OnClickListenerImpl().also { mOnClickListenerOnClickUpdateAndroidViewViewOnClickListener = it })
                .setValue(onClickListener)
            contactListener = (mOnClickListenerOnClickContactAndroidViewViewOnClickListener
                ?: OnClickListenerImpl1().also { mOnClickListenerOnClickContactAndroidViewViewOnClickListener = it })
                .setValue(onClickListener)
            feedbackListener = (mOnClickListenerOnClickFeedbackAndroidViewViewOnClickListener
                ?: OnClickListenerImpl2().also { mOnClickListenerOnClickFeedbackAndroidViewViewOnClickListener = it })
                .setValue(onClickListener)
            privacyListener = (mOnClickListenerOnClickPrivacyListAndroidViewViewOnClickListener
                ?: OnClickListenerImpl3().also { mOnClickListenerOnClickPrivacyListAndroidViewViewOnClickListener = it })
                .setValue(onClickListener)
        }
        var isNeedUpdate = false
        if ((dirtyFlags and 0x19L) != 0L) {
            val needUpdate: LiveData<Boolean>? = viewModel?.oIsNeedUpdate
            // Moves the field-0 observation onto the current LiveData, so replacing the viewModel
            // stops observing the old one, and a null viewModel leaves nothing observed.
            updateLiveDataRegistration(0, needUpdate)
            // safeUnbox turns a null LiveData value into false.
            isNeedUpdate = ViewDataBinding.safeUnbox(needUpdate?.value)
            // 0x40: 有更新, 0x20: 显示版本号
            dirtyFlags = if (isNeedUpdate) dirtyFlags or 0x40L else dirtyFlags or 0x20L
        }
        // When no update is needed, bit 0x20 was just set, so a versionName of 1.2 gives the text
        // V1.2.
        var desc: String? = if ((dirtyFlags and 0x20L) != 0L) "V${viewModel?.versionName}" else null
        val descChanged = (dirtyFlags and 0x19L) != 0L
        // When an update is needed, 0x40 was set instead of 0x20, so desc starts as null and is
        // replaced by the update notice; if no relevant bit is set, desc is null and is not
        // applied.
        if (descChanged) {
            if (isNeedUpdate) {
                desc = "应用有更新"
            }
        } else {
            desc = null
        }
        // Static texts and icons are written only on a full invalidate (bit 0x10), which happens
        // right after construction.
        if ((dirtyFlags and 0x10L) != 0L) {
            TextViewBindingAdapter.setText(mboundView1, "欢迎进入" + mboundView1.resources.getString(R.string.app_name))
            mboundView21.setImgRes(R.drawable.icon_feedback)
            mboundView21.setTitle(root.resources.getString(R.string.mine_feedback))
            mboundView22.setImgRes(R.drawable.icon_contact)
            mboundView22.setTitle(root.resources.getString(R.string.mine_contact_us))
            mboundView23.setImgRes(R.drawable.icon_policy)
            mboundView23.setTitle(root.resources.getString(R.string.mine_privacy_policy))
            mboundView24.setImgRes(R.drawable.icon_update)
            mboundView24.setTitle(root.resources.getString(R.string.mine_check_update))
        }
        // The rows' click handlers are reattached only when the fragment changed or on a full
        // invalidate.
        if ((dirtyFlags and 0x14L) != 0L) {
            mboundView21.root.setOnClickListener(feedbackListener)
            mboundView22.root.setOnClickListener(contactListener)
            mboundView23.root.setOnClickListener(privacyListener)
            mboundView24.root.setOnClickListener(updateListener)
        }
        // The description is written only when the version state was evaluated in this pass.
        if (descChanged) {
            mboundView24.setDesc(desc)
        }
        // Runs the included rows' pending bindings right away, so their images, titles and
        // descriptions appear in the same pass.
        ViewDataBinding.executeBindingsOn(mboundView21)
        ViewDataBinding.executeBindingsOn(mboundView22)
        ViewDataBinding.executeBindingsOn(mboundView23)
        ViewDataBinding.executeBindingsOn(mboundView24)
    }

    /**
     * Update-check row: launches UpdateCheckAction as a coroutine on the fragment when
     * oIsNeedUpdate is true, and otherwise shows a toast.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: MineFragment? = null
        fun setValue(value: MineFragment?): OnClickListenerImpl? {
            this.value = value
            // Returning null for a null fragment lets executeBindings clear the row's click
            // listener.
            return if (value == null) null else this
        }

        override fun onClick(view: View) {
            // Only a listener whose setValue got a non-null fragment is attached to a row, so
            // value is set here.
            val fragment = value!!
            // A null LiveData value counts as no update.
            if (fragment.provideViewModel().oIsNeedUpdate.value == true) {
                fragment.launch(block = UpdateCheckAction(fragment, null))
            } else {
                ToastHelper.show(fragment, "当前已是最新版本")
            }
        }
    }

    /**
     * Contact row: checks the configured email, then either opens the HTTP log screen or copies
     * the address to the clipboard.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: MineFragment? = null
        fun setValue(value: MineFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(view: View) {
            val fragment = value!!
            val email = fragment.provideViewModel().contactEmail.value
            var valid = false
            // A null or empty email skips the check entirely; a non-empty one that fails the
            // pattern throws, ending the click before anything is copied.
            if (!email.isNullOrEmpty()) {
                val address = fragment.provideViewModel().contactEmail.value
                if (!address.isNullOrEmpty()) {
                    try {
                        valid = Pattern.compile("^[A-Za-z0-9]+([._\\-]*[a-z0-9])*@([a-z0-9]+[-a-z0-9]*[a-z0-9]+.){1,63}[a-z0-9]+$")
                            .matcher(address).matches()
                    } catch (e: Exception) {
                        // 匹配出错时视为地址无效
                    }
                }
                if (!valid) {
                    throw IllegalArgumentException("邮箱地址配置有误")
                }
            }
            (fragment.requireActivity().application as IAhzyParamsProvider).isDebug()
            val application = fragment.requireActivity().application
            // Only the channel test opens the HTTP log screen; every other channel copies the
            // address.
            if (AppEnvironment.getChannel(application) == "test") {
                Navigator(fragment).startActivity(HttpLogActivity::class.java, null)
            } else {
                val copied = fragment.provideViewModel().contactEmail.value
                // The clip is set only for a non-null address, but the toast below shows in either
                // case.
                if (copied != null) {
                    val context = fragment.requireContext()
                    (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                        .setPrimaryClip(ClipData.newPlainText("code", copied))
                }
                ToastHelper.show(fragment, "已复制邮箱地址")
            }
        }
    }

    /**
     * Feedback row: opens FeedbackFragment through a Navigator built on the held fragment.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: MineFragment? = null
        fun setValue(value: MineFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(view: View) {
            val fragment = value!!
            Navigator.startFragment(Navigator(fragment), FeedbackFragment::class.java)
        }
    }

    /**
     * Privacy-policy row: opens PrivacyListFragment with the personalized_recommendation argument
     * set to true.
     */
    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: MineFragment? = null
        fun setValue(value: MineFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(view: View) {
            val fragment = value!!
            val navigator = Navigator(fragment)
            navigator.putArgument("personalized_recommendation", true)
            Navigator.startFragment(navigator, PrivacyListFragment::class.java)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray? = null
        init {
            // Seven matches the bound view count; the view at index 2, the round layout, holds
            // four mine_item includes bound to indices 3 to 6.
            val includes = ViewDataBinding.IncludedLayouts(7)
            sIncludes = includes
            includes.setIncludes(
                2,
                arrayOf("mine_item", "mine_item", "mine_item", "mine_item"),
                intArrayOf(
                    3,
                    4,
                    5,
                    6
                ),
                intArrayOf(
                    com.solveto.voicepanoramicnavigation.R.layout.mine_item,
                    com.solveto.voicepanoramicnavigation.R.layout.mine_item,
                    com.solveto.voicepanoramicnavigation.R.layout.mine_item,
                    com.solveto.voicepanoramicnavigation.R.layout.mine_item
                )
            )
        }
    }

    /**
     * Pending when this binding has any dirty bit set or any included row has pending bindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
        }
        return (mboundView21.hasPendingBindings() || mboundView22.hasPendingBindings() || mboundView23.hasPendingBindings()) || mboundView24.hasPendingBindings()
    }

    override fun invalidateAll() {
        // Assigns rather than ORs, so 0x10 replaces any bits already set; every block in
        // executeBindings also tests 0x10, so the whole layout is redone.
        synchronized(this) { mDirtyFlags = 0x10L }
        mboundView21.invalidateAll()
        mboundView22.invalidateAll()
        mboundView23.invalidateAll()
        mboundView24.invalidateAll()
        requestRebind()
    }
}
