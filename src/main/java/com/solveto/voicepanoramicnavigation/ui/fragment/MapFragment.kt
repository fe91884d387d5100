package com.solveto.voicepanoramicnavigation.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.huawei.hms.mlsdk.asr.MLAsrRecognizer
import com.solveto.voicepanoramicnavigation.data.constant.IntentConstants
import com.solveto.voicepanoramicnavigation.databinding.FragmentMapBinding
import com.solveto.voicepanoramicnavigation.ui.activity.SearchLocationActivity
import com.solveto.voicepanoramicnavigation.ui.base.BaseFragment
import com.solveto.voicepanoramicnavigation.util.SpeechRecognitionHelper
import com.solveto.voicepanoramicnavigation.viewmodel.MapViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 语音地图: the map, and voice search that turns spoken words into a place keyword for the search screen.
 */
class MapFragment : BaseFragment<FragmentMapBinding, MapViewModel>(), SpeechRecognitionHelper.RecognizerCallback {

    /**
     * Koin supplies the view model, and createViewModel hands the same instance to the base class.
     */
    private val mapViewModel by viewModel<MapViewModel>()

    override fun createViewModel(): MapViewModel = mapViewModel

    override fun initParams() {
    }

    override fun initView() {
        // A null bundle means no saved map state is restored when the fragment is recreated.
        binding.mapView.onCreate(null)
        // The caption under the map: the map's content approval number.
        viewModel.drawingReviewNumber.value = binding.mapView.map.mapContentApprovalNumber
    }

    override fun initListeners() {
    }

    override fun initObservers() {
        // Click bindings in the layout call this fragment's methods, such as onClickSearch.
        binding.onClickListener = this
        binding.viewModel = viewModel
        // The voice button sets isVoice once every check passes: that starts listening.
        viewModel.isVoice.observe(viewLifecycleOwner) {
            // A false value does nothing here; stopping always goes through stopListening.
            if (it) startListening()
        }
        // A keyword from the voice answer opens the search screen with it.
        viewModel.voiceText.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) openSearch(it)
        }
    }

    override fun initData() {
    }

    /**
     * The search bar: opens the search screen from the map.
     */
    fun onClickSearch(type: Int) {
        openSearch("")
    }

    /**
     * Stops listening and clears the heard text.
     */
    fun cleanVoice() {
        stopListening()
        // An empty text means the voiceText observer does not open search.
        viewModel.voiceText.value = ""
    }

    private fun openSearch(text: String) {
        startActivity(Intent(requireContext(), SearchLocationActivity::class.java).apply {
            putExtra(IntentConstants.searchText, text)
            putExtra(IntentConstants.searchFromMap, true)
        })
        // The keyword is cleared because LiveData redelivers its last value to a new view's
        // observer, which would reopen search.
        viewModel.voiceText.value = ""
    }

    private fun startListening() {
        // The shared callback must point at this fragment before recognition starts, so results
        // reach onResult here.
        SpeechRecognitionHelper.callback = this
        val recognizer = SpeechRecognitionHelper.recognizer
            ?: MLAsrRecognizer.createAsrRecognizer(requireContext()).also { SpeechRecognitionHelper.recognizer = it }
        // The listener is set on every start because the recognizer may be newly created.
        recognizer.setAsrListener(SpeechRecognitionHelper.asrListener)
        val intent = SpeechRecognitionHelper.recognizerIntent ?: Intent().also { SpeechRecognitionHelper.recognizerIntent = it }
        recognizer.startRecognizing(intent)
    }

    private fun stopListening() {
        // Dropping the recognizer and the callback keeps later recognizer events from reaching
        // this fragment.
        SpeechRecognitionHelper.recognizer?.destroy()
        SpeechRecognitionHelper.recognizer = null
        SpeechRecognitionHelper.callback = null
        // Resets isVoice so it no longer reads as listening.
        viewModel.isVoice.value = false
    }

    override fun onReady() {
    }

    override fun onSpeechStart() {
    }

    override fun onResult(text: String?) {
        // Listening stops on every result, so a retry or a new search starts with no recognizer.
        stopListening()
        if (text.isNullOrEmpty()) {
            MapRetrySpeechAction(this).invoke()
        } else {
            // The suspend call runs in the fragment's lifecycle scope and is cancelled with it.
            lifecycleScope.launch { viewModel.getVoiceString(text) }
        }
    }

    override fun onStateOrError(errorCode: Int) {
        stopListening()
        // Nothing heard: ask again; any other recognizer error: the feature cannot be used.
        if (errorCode == MLAsrRecognizer.ERR_NO_SPEECH) MapRetrySpeechAction(this).invoke() else MapFeatureDisabledAction(this).invoke()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Listening stops before the map is destroyed, so no recognizer callback arrives after the
        // view is gone.
        stopListening()
        binding.mapView.onDestroy()
        super.onDestroyView()
    }
}
