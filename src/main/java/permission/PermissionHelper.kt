/*
 * Wraps one or more permission names into a new ArrayList and checks list membership;
 * permissionsOf is the single-name form again.
 */
package permission

object PermissionHelper {
    @JvmStatic
    fun asArrayList(permission: String): ArrayList<String> = arrayListOf(permission)

    @JvmStatic
    fun asArrayList(permissions: Array<out String>): ArrayList<String> = arrayListOf(*permissions)

    @JvmStatic
    fun permissionsOf(permission: String): ArrayList<String> = asArrayList(permission)

    @JvmStatic
    fun containsPermission(permissions: List<String>, permission: String): Boolean = permission in permissions
}
