// Stand-in (plain): used only by AdEventHandler kinds that nothing in the app constructs.
package records

class RecordOptions

class FieldRecord {
    var fields: Map<*, *>? = null
    var options: RecordOptions? = null
}

interface FieldSource {
    fun fields(): Map<*, *>
}
