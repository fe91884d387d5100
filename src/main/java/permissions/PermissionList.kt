/*
 * Copies vararg permission names into a list, keeping their order and duplicates.
 */
package permissions

object PermissionList {
    fun of(vararg permissions: String): List<String> = permissions.toList()
}
