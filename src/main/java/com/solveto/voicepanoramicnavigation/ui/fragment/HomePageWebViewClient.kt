/*
 * Handles WebView page loads for a HomeFragment. URL overriding and page-start handling defer to
 * the default WebViewClient. Each finished page with a non-blank end location in the fragment's
 * view model triggers the fragment's subway-map load.
 */
package com.solveto.voicepanoramicnavigation.ui.fragment

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class HomePageWebViewClient(private val fragment: HomeFragment) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // endLocation must hold a non-null value by the time any page finishes, because it is
        // force-unwrapped here.
        if (fragment.appViewModel.endLocation.value!!.isNotBlank())
            HomeFragment.loadSubwayMap(fragment, fragment.appViewModel.endLocation.value!!)
    }

}
