/*
 * A no-argument function object whose invoke does nothing, usable as a default action.
 */
package com.solveto.voicepanoramicnavigation.ui.activity

object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
