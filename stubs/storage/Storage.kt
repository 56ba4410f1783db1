// Stand-in (plain): used only by AdEventHandler kinds that nothing in the app constructs.
package storage

import org.json.JSONArray

object DbPaths {
    const val prefix = "db_"
}

interface TableStore {
    fun insertAll(table: String, rows: JSONArray?)
}
