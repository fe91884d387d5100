/*
 * Adapts a title and two icon ints to CustomTabEntity, and the tab layout reads them through these
 * getters. All three values are fixed at construction.
 */
package com.solveto.voicepanoramicnavigation.data.entity

import com.flyco.tablayout.listener.CustomTabEntity

class TabEntity(private val title: String, private val selectedIcon: Int, private val unSelectedIcon: Int) :
    CustomTabEntity {
    override fun getTabTitle(): String {
        return title
    }

    override fun getTabSelectedIcon(): Int {
        return selectedIcon
    }

    override fun getTabUnselectedIcon(): Int {
        return unSelectedIcon
    }
}
