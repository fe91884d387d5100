/*
 * Lists the event-bus message kinds; clickMine is the only one.
 */
package com.solveto.voicepanoramicnavigation.util.eventbus

enum class MessageType {
  //mine页面点击消息相关
  clickMine,
}
