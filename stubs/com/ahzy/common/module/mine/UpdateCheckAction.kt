// Stand-in for the app framework's update action: downloads nothing, tells the user a new version exists, then runs onDone.
package com.ahzy.common.module.mine

import android.widget.Toast
import kotlinx.coroutines.CoroutineScope

class UpdateCheckAction(
    private val fragment: AhzyMineFragment<*, *>,
    private val onDone: (() -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Toast.makeText(fragment.requireContext(), "发现新版本，请到应用市场更新", Toast.LENGTH_SHORT).show()
        onDone?.invoke()
    }
}
