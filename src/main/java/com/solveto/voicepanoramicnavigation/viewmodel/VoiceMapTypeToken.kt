/*
 * Subclasses TypeToken so the generic type Map<String, Any?> is kept at runtime.
 */
package com.solveto.voicepanoramicnavigation.viewmodel

import com.ahzy.base.net.convert.TypeToken

class VoiceMapTypeToken : TypeToken<Map<String, Any?>>()
