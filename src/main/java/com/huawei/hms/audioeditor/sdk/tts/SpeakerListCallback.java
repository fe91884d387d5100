/*
 * Handles the result of a speaker-list request. Type 0 reports the chosen language's speakers to
 * the client only if the list is non-empty. Type 1 reports whatever list is available, even an
 * empty one. Any other type reports nothing. In every case the engine is then set to mode 0 at
 * 16000 Hz, and the player gets an output setting at the same rate.
 */
package com.huawei.hms.audioeditor.sdk.tts;

import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingSpeaker;
import com.huawei.hms.audioeditor.sdk.engine.dubbing.engine.common.EngineConfigManager;
import com.huawei.hms.audioeditor.sdk.engine.dubbing.engine.common.SynthesisSetting;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;

import java.util.List;

class SpeakerListCallback implements EngineConfigManager.OnRequestListener {
    private static final String TAG = "SpeechSynthesisController";

    final SpeechSynthesisController controller;

    /**
     * Language whose speakers are looked up once the request returns.
     */
    final String language;

    public SpeakerListCallback(SpeechSynthesisController speechSynthesisController, String clientLanguage) {
        controller = speechSynthesisController;
        language = clientLanguage;
    }

    @Override
    public void onResult(int type, int code) {
        if (type == 0) {
            SmartLog.d(TAG, "requestSpeakerList success");
            List<HAEAiDubbingSpeaker> list = controller.getSpeakers(language);
            if (list.size() > 0) {
                SpeechSynthesisController.getCallback(controller).onSpeakerUpdate(list, controller.getLanguages(),
                        controller.getLanguageDescriptions());
            }
        } else if (1 == type) {
            SmartLog.d(TAG, "requestSpeakerList fail, begin to load sp or local data");
            SpeechSynthesisController.getCallback(controller).onSpeakerUpdate(controller.getSpeakers(language),
                    controller.getLanguages(), controller.getLanguageDescriptions());
        }
        String engineName = SpeakerTypes.getEngineName(SpeechSynthesisController.getConfig(controller).getType());
        SynthesisSetting currentSetting = controller.engine.getSetting();
        SpeakerTypes.getEngineType(SpeechSynthesisController.getConfig(controller).getType());
        // setMode and setSampleRate are chained on the engine's current setting, and the result is
        // written back with setSetting.
        SynthesisSetting modeSetting = currentSetting.setMode(0);
        EngineConfigManager.getInstance().getEngineConfig(engineName);
        SynthesisSetting synthesisSetting = modeSetting.setSampleRate(16000);
        controller.engine.setSetting(synthesisSetting);
        AudioPlayer audioPlayer = controller.player;
        PlayerSetting setting = new PlayerSetting().setAudioFormat(2);
        EngineConfigManager.getInstance().getEngineConfig(engineName);
        // The player's sample rate matches the engine's 16000 Hz, and channel config 4, format 2,
        // play mode 1 and stream type 3 are passed through as given.
        audioPlayer.setPlayerSetting(setting.setSampleRateInHz(16000).setChannelConfig(4).setPlayMode(1).setStreamType(3));
    }
}
