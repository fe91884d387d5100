/*
 * Suspending callable that passes the Location given at construction to the view model database's
 * delete, so it must run in a coroutine.
 */
package com.solveto.voicepanoramicnavigation.viewmodel

import com.solveto.voicepanoramicnavigation.database.table.Location

class DeleteLocationLambda(private val viewModel: SearchLocationViewModel, private val location: Location) {
    suspend operator fun invoke() {
        viewModel.databaseLazy.value.delete(location)
    }
}
