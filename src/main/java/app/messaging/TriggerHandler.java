/*
 * Holds a shared static policy and trigger lists, and per instance a tag, an enabled flag and a
 * map from each code to its last payload.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.HashMap;

import trigger.Policy;
import trigger.Trigger;

/** The trigger state: the screen triggers the receivers check, and per handler the last payload of each code. */
public class TriggerHandler implements MessageHandler {
    /**
     * These are static, so every handler and every receiver share one policy and one set of lists.
     */
    public static Policy policy;
    public static ArrayList<Trigger> policyTriggers = new ArrayList<>();
    public static ArrayList<Trigger> screenOnTriggers = new ArrayList<>();
    public static ArrayList<Trigger> screenOffTriggers = new ArrayList<>();
    public static ArrayList<Trigger> userPresentTriggers = new ArrayList<>();

    public String tag;
    public boolean enabled;
    public HashMap<Integer, Object> values = new HashMap<>();

    @Override
    public void onMessage(Object payload, int code) {
        // A repeated code overwrites the earlier payload, and a null payload is stored like any
        // other value.
        values.put(code, payload);
    }
}
