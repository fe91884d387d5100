package com.solveto.voicepanoramicnavigation.data.entity

import k4.a_2

/**
 * Each getter returns its constructor value unchanged, and the values are fixed after
 * construction.
 */
class TabEntity(private val title: String, private val selectedIcon: Int, private val unSelectedIcon: Int) :
    a_2 {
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
