/*
 * Function object that always returns false, for callers needing a fixed negative predicate.
 */
package com.solveto.voicepanoramicnavigation.ui.activity

object ReturnFalseLambda : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
