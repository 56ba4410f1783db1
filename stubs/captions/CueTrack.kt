// Stand-in (plain): used only by AdEventHandler kinds that nothing in the app constructs.
package captions

interface CueTrack {
    fun nextIndex(timeUs: Long): Int
    fun count(): Int
    fun timeAt(index: Int): Long
    fun itemsAt(position: Long): List<*>
}
