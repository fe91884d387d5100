package toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Short toasts from a context or from a fragment's context; a toast asked for off the main thread
 * (as MapViewModel.getVoiceString does on Dispatchers.IO) is shown from the main thread.
 */
object ToastHelper {
    fun show(context: Context, message: String) {
        // Off the main thread, the same call is reposted to the main looper; there the check
        // passes and the toast shows.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { show(context, message) }
            return
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun show(fragment: Fragment, message: String) {
        // requireContext throws if the fragment is not attached.
        show(fragment.requireContext(), message)
    }
}
