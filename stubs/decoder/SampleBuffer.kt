// Stand-in (plain): used only by SongListRepository roles that nothing in the app runs.
package decoder

class SampleBuffer {
    var flag = 0
    fun setFlags(flags: Int) { flag = flags }
}
