/*
 * Extends the ad-load fallback with a test of whether a file and its flags apply.
 */
package actions

import adlistener.AdLoadListener
import java.io.File

/** A fallback for a failed ad load that can also tell which files it handles. */
interface ActionCallback : AdLoadListener {
    fun canHandle(file: File?, flags: Int): Boolean
}
