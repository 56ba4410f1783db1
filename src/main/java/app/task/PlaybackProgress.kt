/*
 * Thin read-only view over PlayerController that returns its activity map, playing position and
 * duration, read fresh on each call.
 */
package app.task

import player.PlayerController

/** The player's progress as TaskRunnable task 0 shows it to the screens in listeners. */
class PlaybackProgress(val player: PlayerController) {
    val listeners: Map<String, Any> get() = player.activityMap

    fun currentPosition() = player.getPlayingPosition()

    fun duration() = player.getDuration()
}
