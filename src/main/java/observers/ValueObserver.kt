/*
 * Decides whether a possibly null string matches the implementer's test.
 */
package observers

interface ValueObserver {
    fun matches(str: String?): Boolean
}
