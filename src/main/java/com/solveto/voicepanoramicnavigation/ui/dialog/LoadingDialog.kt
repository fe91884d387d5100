/*
 * Shows a centered loading spinner. initViews builds an endless rotation on the loading image and
 * starts it. showWithGravity refuses any placement other than centered, and onDismiss stops the
 * rotation before the base dismissal runs.
 */
package com.solveto.voicepanoramicnavigation.ui.dialog

import android.animation.ObjectAnimator
import android.view.Gravity
import android.view.animation.LinearInterpolator

import com.solveto.voicepanoramicnavigation.R
import com.solveto.voicepanoramicnavigation.databinding.DialogLoadingBinding
import com.solveto.voicepanoramicnavigation.ui.activity.NavigationActivity
import com.solveto.voicepanoramicnavigation.ui.base.BaseDialog

/**
 * @DesCription : 加载弹框
 */
class LoadingDialog(activity: NavigationActivity) : BaseDialog<DialogLoadingBinding, LoadingDialog>(activity) {
    lateinit var animator: ObjectAnimator
    override fun getLayoutId() = R.layout.dialog_loading

    override fun initViews() {
        // Turns 0 to 360 degrees in 1000 ms at constant speed, then restarts from 0, so each turn
        // joins the next without a visible jump.
        animator = ObjectAnimator.ofFloat(binding.ivLoading, "rotation", 0f, 360f).apply {
            duration = 1000
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
        }
        animator.start()
    }

    override fun initListeners() {
    }

    override fun initData() {
        centerPopup = true
    }

    override fun showWithGravity(gravity: Int) {
        // Any gravity other than Gravity.CENTER, such as Gravity.BOTTOM, throws
        // IllegalArgumentException instead of showing the dialog.
        if (gravity == Gravity.CENTER) {
            super.showWithGravity(gravity)
        } else {
            throw IllegalArgumentException("loading 仅允许居中显示")
        }
    }

    override fun onDismiss() {
        // The isInitialized check stops a dismiss that comes before initViews from throwing, and
        // end() halts the infinite animation.
        if (::animator.isInitialized && animator.isStarted) {
            animator.end()
        }
        super.onDismiss()
    }
}
