// Stand-in (plain): used only by TaskRunnable tasks that nothing in the app constructs.
package media

class SessionTask(val target: Any?, val kind: Int)

class DrmSession {
    fun release(dispatcher: Any?) {}
}

class SampleQueue {
    var session: DrmSession? = null
    var format: Any? = null
    val eventDispatcher: Any? = null
    fun reset(full: Boolean) {}
}

class ExtractorHolder {
    var extractor: Any? = null
    var input: Any? = null
}

class MediaPeriod {
    val sampleQueues = ArrayList<SampleQueue>()
    val extractorHolder = ExtractorHolder()
}
