/*
 * Collects permissions without duplicates, then registers a one-shot launcher, launches it, and
 * unregisters it when the result arrives.
 */
package permission

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/** Asks for the collected permissions through the activity's result registry; the answer goes to the callback. */
class PermissionRequestBuilder(private val activity: ComponentActivity) {
    val permissions: MutableList<String> = ArrayList()

    fun addPermission(permission: String): PermissionRequestBuilder {
        if (!PermissionHelper.containsPermission(permissions, permission)) {
            permissions.add(permission)
        }
        return this
    }

    fun request(callback: PermissionResultCallback) = request(callback::onResult)

    fun request(onResult: (Boolean) -> Unit) {
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        // Registering with an explicit key needs no lifecycle state; the shared counter gives each
        // request its own key, e.g. permission_request_0 then permission_request_1.
        launcher = activity.activityResultRegistry.register(
            "permission_request_" + nextKey++, ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher.unregister()
            // The request counts as granted only when all permissions were granted; an empty
            // result, as after a cancelled request, counts as refused.
            onResult(result.isNotEmpty() && result.values.all { it })
        }
        launcher.launch(permissions.toTypedArray())
    }

    private companion object {
        var nextKey = 0
    }
}
