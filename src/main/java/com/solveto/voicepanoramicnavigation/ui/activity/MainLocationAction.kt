/*
 * Starts location through the activity's permission-gated method, then calls onGetLocation
 * unconditionally afterwards.
 */
package com.solveto.voicepanoramicnavigation.ui.activity

class MainLocationAction(
    private val activity: MainActivity,
    private val onGetLocation: () -> Unit
) : () -> Unit {
    override fun invoke() {
        activity.startLocationIfPermitted()
        onGetLocation()
    }
}
