// Stand-in (plain): used only by SongListRepository roles that nothing in the app runs.
package identifier

import java.lang.reflect.Method

object IdentifierManagerProxy {
    var managerClass: Class<*>? = null
    var manager: Any? = null
    var getOaidMethod: Method? = null
}
