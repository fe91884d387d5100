// Replacement for the app framework's page states (what a page shows: loading, content, empty or error).
package com.ahzy.base.arch

enum class PageState { LOADING, CONTENT, EMPTY, ERROR }
