// Stand-in (plain): used only by AdEventHandler kinds that nothing in the app constructs.
package http

import java.lang.reflect.Type
import java.util.concurrent.CompletableFuture

interface RemoteCall<T>

class HttpResponse<T>(val raw: okhttp3.Response, val body: T?)

class HttpError(val response: HttpResponse<*>) : Exception("HTTP " + response.raw.code)

interface CallCallback {
    fun onCallResponse(call: RemoteCall<*>?, response: HttpResponse<*>?)
    fun onCallFailure(call: RemoteCall<*>?, t: Throwable)
}

interface PendingCall : RemoteCall<Any?> {
    fun enqueue(callback: CallCallback)
}

class CallFuture<T>(val call: PendingCall) : CompletableFuture<T>()

interface ResultAdapter {
    fun responseType(): Type
    fun adapt(call: PendingCall): Any
}

interface BodyConverter {
    fun convert(value: Any?): Any
}
