// Replacement for the app framework's navigator: starts an activity (or a fragment in FragmentContainerActivity) with flags and extras.
package com.ahzy.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

class Navigator(private val context: Context) {

    constructor(fragment: Fragment) : this(fragment.requireContext())

    /** Intent flags added to the started activity's intent. */
    var flags = 0

    private val extras = Bundle()

    private val arguments = Bundle()

    fun putExtra(key: String, value: Any?): Navigator = apply { extras.putAll(bundleOf(key to value)) }

    /** An argument for the fragment that [startFragment] shows. */
    fun putArgument(key: String, value: Any?): Navigator = apply { arguments.putAll(bundleOf(key to value)) }

    fun startActivity(activityClass: Class<*>, options: Bundle?) {
        val intent = Intent(context, activityClass).addFlags(flags).putExtras(extras)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent, options)
    }

    companion object {
        /** Shows [fragmentClass] with the navigator's arguments in a [FragmentContainerActivity]. */
        fun startFragment(navigator: Navigator, fragmentClass: Class<out Fragment>) {
            navigator.putExtra(FragmentContainerActivity.FRAGMENT_CLASS, fragmentClass.name)
            navigator.putExtra(FragmentContainerActivity.FRAGMENT_ARGUMENTS, navigator.arguments)
            navigator.startActivity(FragmentContainerActivity::class.java, null)
        }
    }
}
