// Replacement for the app framework's mine page base: a BaseVMFragment that shows the version name in s() and launches the update check.
package com.ahzy.common.module.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.base.arch.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class AhzyMineFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {

    /** The text view that shows the version name. */
    abstract fun s(): TextView

    /** The page's view model, which must be an [AhzyMineViewModel]. */
    fun provideViewModel(): AhzyMineViewModel = requireViewModel() as AhzyMineViewModel

    /** Runs [block] in the page's lifecycle scope. */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = lifecycleScope.launch(block = block)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        s().text = "V" + context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }
}
