/*
 * A no-argument callback object that does nothing when invoked, usable as a placeholder.
 */
package com.solveto.voicepanoramicnavigation.ui.activity

object EmptyCallback : () -> Unit {
    override fun invoke() {
    }
}
