/*
 * Kotlin extensions for BaseQuickAdapter-based adapters: one passes a list to setNewInstance, and
 * the other wraps a lambda that takes only a position into an OnItemClickListener.
 */
package com.solveto.voicepanoramicnavigation.util

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solveto.voicepanoramicnavigation.ui.base.BaseRecyclerViewAdapter

/**
 * 设置新数据
 */
fun <T> BaseRecyclerViewAdapter<T>.setNewList(list: List<T>?) {
    setNewInstance(list as MutableList<T>)
}

/**
 * 条目bind点击
 */
fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.setOnItemClickListener(onItemClickListener: (position: Int) -> Unit) {
    // The adapter and view arguments are dropped, so only the clicked position reaches the lambda.
    setOnItemClickListener(OnItemClickListener { _, _, position -> onItemClickListener(position) })
}
