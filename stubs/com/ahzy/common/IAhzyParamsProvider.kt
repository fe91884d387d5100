// Replacement for the app framework's app-parameters interface, implemented by the Application.
package com.ahzy.common

interface IAhzyParamsProvider {
    fun isDebug(): Boolean
}
