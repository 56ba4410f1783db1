// Stand-in (plain): used only by TaskRunnable tasks that nothing in the app constructs.
package notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.widget.RemoteViews

class NotificationController(val context: Context) {
    var notification: Notification? = null
    var remoteView: RemoteViews? = null
    var notificationManager: NotificationManager? = null
    fun getResId(name: String) = context.resources.getIdentifier(name, "id", context.packageName)
}
