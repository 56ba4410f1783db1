// Stand-in for the analytics SDK's code-log state (not served by any registry): debug flag, buffered log, ids and end time.
package codelog

object CodeLogState {
    @JvmField var debug = false
    @JvmField val buffer = StringBuilder()
    @JvmField var endTime = 0L
    @JvmField var encodedUid = ""
    @JvmField var deviceId = ""
}
