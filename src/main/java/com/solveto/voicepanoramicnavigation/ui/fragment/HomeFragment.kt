/*
 * Shows a subway map in a WebView and drives it by running JavaScript in the page. The observers
 * in initParams form a chain: a location update sets cityName, a non-blank cityName loads that
 * city's map and clears both inputs, and a non-blank address or searchText calls
 * requestDirections. requestDirections sends the route to the page only when both inputs are
 * filled, from the success callback of showTopOnAd. Stations come back through
 * inputStationLauncher, and page events reach HomeWebEventListener through JsBridge.
 */
package com.solveto.voicepanoramicnavigation.ui.fragment

import android.content.Intent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.util.CacheUtil
import com.solveto.voicepanoramicnavigation.app.MyApplication
import com.solveto.voicepanoramicnavigation.data.constant.AdConstants
import com.solveto.voicepanoramicnavigation.data.constant.IntentConstants
import com.solveto.voicepanoramicnavigation.databinding.FragmentHomeBinding
import com.solveto.voicepanoramicnavigation.ui.base.BaseFragment
import com.solveto.voicepanoramicnavigation.util.checkPermissions
import com.solveto.voicepanoramicnavigation.viewmodel.AppViewModel
import com.solveto.voicepanoramicnavigation.viewmodel.HomeViewModel
import logging.AppLog
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel>() {

    companion object {

        private fun viewModelOf(fragment: HomeFragment) = fragment.viewModel

        fun loadSubwayMap(fragment: HomeFragment, cityName: String) {
            // JSONObject.quote wraps the name in quotes and escapes it, so the name cannot break
            // the JavaScript string literal. Every 市 character is removed first, so a name ending
            // in 市 is passed without it.
            val script =
                "javascript:initSubway(${JSONObject.quote(cityName.replace("市", ""))})"
            AppLog.log("script = $script")
            // evaluateJavascript must run on the main thread, and the LiveData observers that call
            // this run there.
            fragment.webView.evaluateJavascript(script, JsResultCallback())
        }
    }

    private val homeViewModel by viewModel<HomeViewModel>()

    override fun createViewModel(): HomeViewModel {
        return homeViewModel
    }

    private val webView: WebView by lazy { binding.webView }

    val appViewModel: AppViewModel by lazy {
        MyApplication.instance.appViewModel
    }

    override fun initParams() {
        // Both inputs are cleared so a route from the previous city is not requested. Setting them
        // to "" does not start a new request, because the blank checks below return early.
        appViewModel.cityName.observe(this) {
            if (it.isBlank()) return@observe

            loadSubwayMap(this, it)

            viewModelOf(this).showMap.value = true
            viewModelOf(this).address.value = ""
            viewModelOf(this).searchText.value = ""
        }
        // Either input changing calls requestDirections, which itself waits until both are set.
        viewModel.address.observe(this) {
            if (it.isBlank()) return@observe

            requestDirections()
        }
        viewModel.searchText.observe(this) {
            if (it.isBlank()) return@observe
            requestDirections()
        }
        // setValue notifies observers even when the city is unchanged, so each location update
        // reloads the map and clears both inputs.
        appViewModel.location.observe(this) {
            appViewModel.cityName.value = it.city
        }
    }

    override fun initObservers() {

        // If the location permissions are refused, a fixed default city is set, so the observer
        // above still loads a map.
        requireActivity().checkPermissions(
            listOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"),
            {
                // 已经授予了所有权限
            }, {
                appViewModel.cityName.value = "北京市"
            })
    }

    override fun initView() {
        webView.settings.apply {
            javaScriptEnabled = true // 允许js代码
            pluginState = WebSettings.PluginState.ON
            useWideViewPort = true // 将图片调整到适合WebView的大小
            loadWithOverviewMode = true // 缩放至屏幕大小
            setSupportZoom(false) // 是否支持缩放，默认为true。是下面那个的前提。
            builtInZoomControls = false // 设置内置的缩放控件。若为false，则该WebView不可缩放
            displayZoomControls = true // 显示原生的缩放控件
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            setNeedInitialFocus(true) //当webview调用requestFocus时为webview设置节点
            domStorageEnabled = true // 开启DOM
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK // 设置webView的缓存策略，这里是缓存优先
            allowFileAccess = true
            javaScriptCanOpenWindowsAutomatically = true // 允许JS弹出窗口
            loadsImagesAutomatically = true // 加载图片
            defaultTextEncodingName = "utf-8"
        }

        webView.requestFocusFromTouch()
        //取消越界滚动效果
        webView.overScrollMode = View.OVER_SCROLL_NEVER
        // The page reaches this object as window.subwayMap, and only its @JavascriptInterface
        // methods can be called. WebView applies the interface from the next page load, so it is
        // added before loadUrl.
        webView.addJavascriptInterface(
            JsBridge(HomeWebEventListener(this)),
            "subwayMap"
        )

        webView.webViewClient = HomePageWebViewClient(this)
        webView.webChromeClient = AppWebChromeClient()

        val defaultWebUrl = "https://rail.example:36668/share/rail/index.html"
        // A cached URL under this key wins, and the default is used only when getString returns
        // null.
        val cachedUrl = CacheUtil.getString("subway_map_uil")
        val subwayMapWebUrl = cachedUrl ?: defaultWebUrl
        webView.loadUrl(subwayMapWebUrl)
    }

    override fun initListeners() {
    }

    override fun initData() {
        binding.setViewModel(viewModel)
        binding.setAppViewModel(appViewModel)
        binding.setOnClickListener(this)
    }

    /**
     * A value of 1 clears address and 2 clears searchText. Any other value clears neither, but the
     * page's route results are still cleared and isListening is still reset.
     */
    fun resetSearch(clearParameter: Int) {
        // 清空对应的输入，并清除地图上的路线结果
        when (clearParameter) {
            1 -> viewModel.address.value = ""
            2 -> viewModel.searchText.value = ""
        }

        AppLog.log("script = javascript:clearResults()")
        webView.evaluateJavascript("javascript:clearResults()", JsResultCallback())

        viewModel.isListening.value = false
    }

    private fun requestDirections() {
        // Both inputs must be non-empty. For example, an address with a null searchText returns
        // here and nothing is sent.
        if (viewModel.address.value.isNullOrEmpty()) return
        if (viewModel.searchText.value.isNullOrEmpty()) return

        // The route script is only sent from the success callback, and isListening becomes true
        // only after it is sent.
        showTopOnAd(AdConstants.AdOption.interAdLineStart, successAction = {
            val startPoint = viewModelOf(this).address.value!!
            val endPoint = viewModelOf(this).searchText.value!!
            val script = "javascript:setDrct(${JSONObject.quote(startPoint)},${JSONObject.quote(endPoint)})"
            AppLog.log("script = $script")
            webView.evaluateJavascript(script, JsResultCallback())
            viewModelOf(this).isListening.value = true
        })
    }

    /**
     * registerForActivityResult must be called before the fragment is created, which this property
     * initializer does.
     */
    val inputStationLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The picked station fills the end its type names: 1 the start, 2 the end.
            val data = it.data ?: return@registerForActivityResult
            val station = data.getStringExtra(IntentConstants.station) ?: return@registerForActivityResult
            // A missing type extra reads as 0.
            when (data.getIntExtra(IntentConstants.type, 0)) {
                IntentConstants.typeStart -> viewModel.address.value = station
                IntentConstants.typeEnd -> viewModel.searchText.value = station
            }
        }

    class JsBridge(onWebEventListener: HomeWebEventListener) {

        val listener: WebEventListener = onWebEventListener

        @JavascriptInterface
        fun androidSetStart(value: String) {
            listener.onSetStart(value)
        }

        @JavascriptInterface
        fun androidSetEnd(value: String) {
            listener.onSetEnd(value)
        }
    }

    /**
     * Receives the start and end values that the page sends through JsBridge.
     */
    interface WebEventListener {

        fun onSetStart(value: String)

        fun onSetEnd(value: String)
    }
}
