// Stand-in (plain): used only by AdEventHandler kinds that nothing in the app constructs.
package tasks

import http.CallCallback
import http.HttpResponse
import http.RemoteCall
import java.util.concurrent.CompletableFuture

class SwitchCallback(val future: CompletableFuture<*>, val kind: Int) : CallCallback {
    override fun onCallResponse(call: RemoteCall<*>?, response: HttpResponse<*>?) {}
    override fun onCallFailure(call: RemoteCall<*>?, t: Throwable) {
        future.completeExceptionally(t)
    }
}

class SwitchRunnable(val kind: Int, val target: Any?, val value: Any?) : Runnable {
    override fun run() {}
}
