// Replacement for the app framework's page states (what a page shows); the app names none.
package com.ahzy.base.arch

enum class PageState
