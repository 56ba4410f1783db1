/*
 * Callback that receives a message's payload and its integer code.
 */
package app.messaging;

/** Receives the work messages of one block of one hundred codes (see WorkDispatcher.handlers). */
public interface MessageHandler {
    void onMessage(Object payload, int code);
}
