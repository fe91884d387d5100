/*
 * Implements the data binding library's after-text-changed interface. sourceId defaults to 0 and
 * lets one listener serve several text views by telling their calls apart.
 */
package com.solveto.voicepanoramicnavigation.generated.callback

import android.text.Editable
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * A binding's after-text-changed listener: forwards the text with its source id.
 */
class AfterTextChanged @JvmOverloads constructor(private val listener: AfterTextChangedListener, private val sourceId: Int = 0) :
    TextViewBindingAdapter.AfterTextChanged {
    interface AfterTextChangedListener {
        fun _internalCallbackAfterTextChanged(sourceId: Int, s: Editable?)
    }

    override fun afterTextChanged(s: Editable?) = listener._internalCallbackAfterTextChanged(sourceId, s)
}
