/*
 * Confirmation dialog with a title, a message and two buttons. initViews applies each non-null
 * styling lambda to its TextView and hides the title when it has no text. Both buttons close the
 * dialog, and only the positive one then calls onConfirm.
 */
package com.solveto.voicepanoramicnavigation.ui.dialog

import android.view.View
import android.widget.TextView

import com.solveto.voicepanoramicnavigation.R
import com.solveto.voicepanoramicnavigation.databinding.DialogMessageBinding
import com.solveto.voicepanoramicnavigation.ui.activity.SearchLocationActivity
import com.solveto.voicepanoramicnavigation.ui.base.BaseDialog

class MessageDialog(activity: SearchLocationActivity) : BaseDialog<DialogMessageBinding, MessageDialog>(activity) {

    var onConfirm: (() -> Unit)? = null

    /**
     * Each style defaults to its matching applyStyle helper, and null leaves that TextView
     * unstyled. initViews reads these once, so a change made afterwards has no effect.
     */
    var titleStyle: ((TextView) -> Unit)? = { applyStyleDialogTitle(it) }
    var contentStyle: ((TextView) -> Unit)? = { applyStyleDialogMessage(it) }
    var positiveStyle: ((TextView) -> Unit)? = { applyStylePositiveText(it) }
    var negativeStyle: ((TextView) -> Unit)? = { applyStyleNegativeText(it) }

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun getLayoutId() = R.layout.dialog_message

    val isCancelable = true

    override fun initData() {

    }

    override fun initViews() {
        titleStyle?.invoke(binding.tvTitle)
        // 内容
        contentStyle?.invoke(binding.tvContent)
        // 确定按钮
        positiveStyle?.invoke(binding.tvPositive)
        // 取消按钮
        negativeStyle?.invoke(binding.tvNegative)
        // 标题
        binding.tvTitle.visibility =
            if (binding.tvTitle.text.isNotEmpty()) View.VISIBLE else View.GONE
    }

    override fun initListeners() {
        binding.tvPositive.setOnClickListener {
            // The dialog is dismissed first, then onConfirm runs.
            dismiss()
            onConfirm?.invoke()
        }
        binding.tvNegative.setOnClickListener {
            dismiss()
        }

    }

}
