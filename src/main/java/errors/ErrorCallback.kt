/*
 * One callback for a failure, whose message may be null.
 */
package errors

interface ErrorCallback {
    fun onError(message: String?)
}
