// Stand-in (plain): used only by TaskRunnable tasks that nothing in the app constructs.
package playback

interface DefaultPlayback {
    fun pause()
    fun stop()
    fun currentPosition(): Long
    fun duration(): Long
}
