/*
 * Location listener that ignores its argument, used as the default delete callback until a real
 * one is set.
 */
package com.solveto.voicepanoramicnavigation.ui.adapter

import com.solveto.voicepanoramicnavigation.database.table.Location

object NoOpLocationListener : (Location) -> Unit {
    override fun invoke(location: Location) {
    }
}
