/*
 * Holds the single play mode for the process; modeType only reads playMode, which PlayerController
 * sets.
 */
package playback

/** The play mode: 100 list loop, 200 single loop, 300 random. */
class PlaybackState private constructor() {
    var playMode = 100

    val modeType get() = playMode

    companion object {
        private val instance = PlaybackState()

        @JvmStatic
        fun getInstance() = instance
    }
}
