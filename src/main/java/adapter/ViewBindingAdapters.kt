/*
 * Sets click handlers and visibility from bindings: a null action or listener clears the click
 * listener, and false maps to GONE, so the hidden view takes no layout space.
 */
package adapter

import android.view.View

/**
 * Click and visibility adapters the bindings call.
 */
object ViewBindingAdapters {
    @JvmStatic
    fun setOnClick(view: View, action: (() -> Unit)?) {
        view.setOnClickListener(if (action == null) null else View.OnClickListener { action() })
    }

    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
