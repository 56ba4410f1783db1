package core

/** One field of a log record. */
class KeyValue(val key: String, val value: Any?)
