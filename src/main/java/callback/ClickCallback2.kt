package callback

/**
 * A binding's click action: forwards the call with its source id.
 */
class ClickCallback2(private val listener: Listener, private val sourceId: Int = 0) : () -> Unit {
    interface Listener {
        fun _internalCallbackInvoke(sourceId: Int)
    }

    /**
     * Forwards only the source id, with no view, unlike ClickCallback.
     */
    override fun invoke() = listener._internalCallbackInvoke(sourceId)
}
