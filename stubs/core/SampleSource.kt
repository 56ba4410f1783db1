// Stand-in (plain): used only by SongListRepository roles that nothing in the app runs.
package core

import decoder.SampleBuffer
import format.FormatSlot

interface SampleSource {
    fun checkError()
    fun readSample(format: FormatSlot, buffer: SampleBuffer, position: Int): Int
    fun skip(position: Long): Int
    fun isReady(): Boolean
}
