package actions

import adlistener.AdLoadListener

/** A fallback for a failed ad load that can also tell which names it handles. */
interface ActionCallback : AdLoadListener {
    fun matches(str: String?): Boolean
}
