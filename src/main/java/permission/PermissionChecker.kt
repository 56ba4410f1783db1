/*
 * Reports whether every listed permission is granted; an empty list counts as granted, and hasAll
 * is the same check under another name.
 */
package permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionChecker {
    @JvmStatic
    fun isGranted(context: Context, permissions: List<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    @JvmStatic
    fun hasAll(context: Context, permissions: List<String>): Boolean = isGranted(context, permissions)
}
