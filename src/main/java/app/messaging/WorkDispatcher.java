/*
 * Registers a handler for a code's block and posts the code and payload to the main looper, now or
 * after a delay.
 */
package app.messaging;

import android.content.Context;
import android.os.Looper;

import java.util.HashMap;

/** Posts work message 256 (code, payload) to a mode-0 MessageDispatcher, which hands it to the handler of the code's block. */
public final class WorkDispatcher {
    public static final HashMap<Integer, MessageHandler> handlers = new HashMap<>();

    public static void sendMessage(Context context, int code, TriggerHandler handler, Object payload) {
        sendDelayedMessage(context, code, handler, payload, 0);
    }

    public static void sendDelayedMessage(Context context, int code, TriggerHandler handler, Object payload, long delayMs) {
        // The block key is code / 100, so codes 1200 to 1299 all map to 12. A later send in the
        // same block replaces the handler.
        handlers.put(code / 100, handler);
        // A new dispatcher on the main looper is made for each send, so delivery happens on the
        // main thread after delayMs.
        MessageDispatcher dispatcher = new MessageDispatcher(Looper.getMainLooper(), 0);
        // obtainMessage puts code in arg1 and payload in obj, with 256 as what.
        dispatcher.sendMessageDelayed(dispatcher.obtainMessage(256, code, 0, payload), delayMs);
    }
}
