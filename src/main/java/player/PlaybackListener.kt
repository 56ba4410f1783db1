/*
 * PlayerEventListener declares nothing, so implementing it adds no duty.
 */
package player

/** Screens that follow playback; the player reaches them through its activityMap. */
interface PlaybackListener {
    /** The song changed by itself (the last one ended); show the one now current. */
    fun showCurrentSong()
}

interface PlayerEventListener
