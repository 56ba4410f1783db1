package player

/** Screens that follow playback; the player reaches them through its activityMap. */
interface PlaybackListener

interface PlayerEventListener
