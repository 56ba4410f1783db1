/*
 * Receives the agreement answer as a nullable Boolean, so implementations must handle null.
 */
package listeners

/** The answer of the privacy agreement (true: agreed). */
interface CompletionListener {
    fun onPrivacyResult(bool: Boolean?)
}
