/*
 * Receives bus messages; PlayerController calls it with code 101 on the main thread.
 */
package messaging

import event.MessageEvent

interface MessageListener {
    fun onMessageEvent(messageEvent: MessageEvent)
}
