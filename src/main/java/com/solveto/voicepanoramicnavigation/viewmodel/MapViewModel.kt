/*
 * Turns spoken text into a place-name keyword and posts it to voiceText for observers.
 * getVoiceString sends the text with a prompt to a remote HTTP endpoint through the ApiService
 * that Koin provides. It runs on the IO dispatcher and parses the reply into VoiceEntity with
 * Moshi. If the request fails, the code isn't 200 or the answer is too long, it shows a toast and
 * posts nothing. The other fields only hold map-screen state with initial values.
 */
package com.solveto.voicepanoramicnavigation.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.solveto.voicepanoramicnavigation.data.entity.VoiceEntity
import com.solveto.voicepanoramicnavigation.ui.base.BaseViewModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.DebugLog
import net.ApiService
import org.koin.java.KoinJavaComponent
import retrofit2.HttpException
import toast.ToastHelper
import java.net.URLEncoder

class MapViewModel(app: Application) : BaseViewModel(app) {
    val drawingReviewNumber=MutableLiveData<String>()
    val isVoice=MutableLiveData<Boolean>(false)
    val errorCode=MutableLiveData<Int?>(null)
    val voiceText=MutableLiveData<String>("")



    /**
     * Must be called from a coroutine, and it returns only after the request and its toast or post
     * are done.
     */
    suspend fun getVoiceString(text: String){
        withContext(Dispatchers.IO){
            // The text is placed into the query URL-encoded, after a fixed prompt asking for only
            // the place name.
            val url="https://api.qster.top/API/v1/generalv3.5/?msg=请识别出我这段话的地名关键词，不需要包含其他信息，${URLEncoder.encode(text, "UTF-8")}"
            // 请求参数
            val params = mutableMapOf<String, Any?>()

            // 请求header
            val headers = mutableMapOf<String, String>()
            val moshi= KoinJavaComponent.get<Moshi>(Moshi::class.java)

            kotlin.runCatching {
                val api= KoinJavaComponent.get<ApiService>(ApiService::class.java)
                val requestParamsMap = mutableMapOf<String, String>()
                // params is never filled, so an empty map is sent; any value would be sent as its
                // toString.
                params.forEach { entry ->
                    requestParamsMap[entry.key] = entry.value.toString()
                }
                val response = api.fetch(
                    url = url,
                    headers = headers,
                    params = requestParamsMap
                )

                val httpCode = response.code()
                val httpMessage = response.message()
                // A non-2xx status throws here, and runCatching sends it to onFailure.
                if (!response.isSuccessful) throw HttpException(response)
                val json =
                    response.body()?.use { it.string() }
                        ?: throw Throwable("httpCode: $httpCode, httpMessage: $httpMessage, response body is null")

                // A JSON null makes the !! throw inside runCatching, which also ends in onFailure.
                moshi.adapter(VoiceEntity::class.java)
                    .fromJson(json)!!
            }.onSuccess { data->
                if(data.code==200){
                    val adapter: JsonAdapter<VoiceEntity> = KoinJavaComponent.get<Moshi>(Moshi::class.java).adapter(VoiceEntity::class.java)
                    val json= adapter.toJson(data)

                    DebugLog.logger.log("查询关键字内容" to json)
                    // An answer of up to eight characters is taken as the keyword, for example a
                    // four-character city name. A longer reply only shows a toast. postValue is
                    // used because this runs off the main thread.
                    if(data.answer.length<=8){
                        voiceText.postValue(data.answer)
                    }else{
                        ToastHelper.show(app,"请提供更多具体信息，以便准确查找")
                    }
                }else{
                    ToastHelper.show(app,"请求数据失败")
                }


            }.onFailure {
                ToastHelper.show(app,"请求数据失败")
            }

        }

    }

}
