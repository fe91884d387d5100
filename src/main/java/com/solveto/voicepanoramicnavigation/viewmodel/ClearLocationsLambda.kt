/*
 * Suspending callable that runs deleteAll on the database held by the view model.
 */
package com.solveto.voicepanoramicnavigation.viewmodel

class ClearLocationsLambda(private val viewModel: SearchLocationViewModel) {
    suspend operator fun invoke() {
        viewModel.databaseLazy.value.deleteAll()
    }
}
