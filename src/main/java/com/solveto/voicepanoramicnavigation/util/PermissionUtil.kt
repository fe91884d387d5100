/*
 * Branches on PermissionChecker.hasPermissions for the listed permissions; because the function is
 * inline, either lambda may return from the calling function.
 */
package com.solveto.voicepanoramicnavigation.util

import android.content.Context
import permissions.PermissionChecker

inline fun Context.checkPermissions(
	permissions: List<String>,
	hasPermissionAction: () -> Unit,
	noPermissionAction: () -> Unit
) {
	if (PermissionChecker.hasPermissions(this, permissions)) {
		hasPermissionAction()
	} else {
		noPermissionAction()
	}
}
