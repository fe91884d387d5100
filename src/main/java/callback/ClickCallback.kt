package callback

import android.view.View

/**
 * A binding's click listener: forwards the click with its source id.
 */
class ClickCallback(private val listener: Listener, private val sourceId: Int) : View.OnClickListener {
    interface Listener {
        fun _internalCallbackOnClick(sourceId: Int, view: View?)
    }

    /**
     * The sourceId tells the listener which bound view was clicked.
     */
    override fun onClick(view: View) = listener._internalCallbackOnClick(sourceId, view)
}
