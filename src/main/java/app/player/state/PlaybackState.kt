package app.player.state

import com.lzx.starrysky.SongInfo

/** The item the player is on. */
class PlaybackState(val songInfo: SongInfo?)
