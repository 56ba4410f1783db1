package event

/** A bus message: code 101 carries the player state ("PLAYING" / "PAUSE"). */
class MessageEvent(val code: Int, val payload: Any?)
