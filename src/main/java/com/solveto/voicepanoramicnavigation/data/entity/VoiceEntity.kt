package com.solveto.voicepanoramicnavigation.data.entity

import java.io.Serializable

/**
 * description: 语音问答数据实体类
 */
data class VoiceEntity(
    val code: Int,//编码
    val problem: String,//问题
    val answer: String//答案
) : Serializable
