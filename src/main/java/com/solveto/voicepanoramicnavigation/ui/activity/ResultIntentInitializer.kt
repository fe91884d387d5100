/*
 * Fills the result intent with the activity's location type under "locationType" and the chosen
 * location under "location", so the receiver reads them by those keys.
 */
package com.solveto.voicepanoramicnavigation.ui.activity

import android.content.Intent
import com.solveto.voicepanoramicnavigation.database.table.Location

class ResultIntentInitializer(private val activity: SearchLocationActivity, private val location: Location) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("locationType", activity.locationType)
        intent.putExtra("location", location)
    }
}
