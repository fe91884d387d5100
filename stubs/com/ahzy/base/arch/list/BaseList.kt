// Replacement for the app framework's base list activity, fragment and view model.
package com.ahzy.base.arch.list

import android.app.Application
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMActivity
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.base.arch.BaseViewModel

abstract class BaseListViewModel<T>(app: Application) : BaseViewModel(app)

abstract class BaseListActivity<VB : ViewBinding, VM : BaseListViewModel<T>, T> : BaseVMActivity<VB, VM>() {
    /** The adapter that shows the list's items. */
    abstract fun getListAdapter(): ListAdapter<T, *>
}

abstract class BaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T : Any> : BaseVMFragment<VB, VM>()
