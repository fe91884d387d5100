/*
 * Tests exact string membership of one permission in the given list.
 */
package permissions

object PermissionUtils {
    fun containsPermission(permission: String, permissions: List<String>): Boolean = permission in permissions
}
