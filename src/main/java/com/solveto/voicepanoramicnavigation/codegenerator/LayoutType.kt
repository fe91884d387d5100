package com.solveto.voicepanoramicnavigation.codegenerator

/**
 * Names are lower case so they match the entries' string form wherever that is used.
 */
enum class LayoutType {
    activity,//页面
    fragment,//碎片
    dialog,//弹窗
    recycleViewAdapter//复用列表适配器
}
