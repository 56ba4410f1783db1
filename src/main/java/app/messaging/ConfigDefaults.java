/*
 * Builds one shared TriggerHandler when the class loads: disabled, with an empty tag and an empty
 * value map.
 */
package app.messaging;

import java.util.HashMap;

public abstract class ConfigDefaults {
    public static final TriggerHandler defaultState;

    static {
        TriggerHandler handler = new TriggerHandler();
        defaultState = handler;
        handler.tag = "";
        handler.enabled = false;
        handler.values = new HashMap<>();
    }
}
