/*
 * Turns system broadcasts into delayed or immediate work, with the reaction picked by the mode
 * fixed at construction. Modes 0 and 1 react to screen and unlock broadcasts by posting
 * WorkDispatcher messages 301 to 304, gated on trigger lists held in static fields of
 * TriggerHandler and delayed by the first DelayTrigger in each list. Mode 2 resets the update time
 * of one stored open id when a broadcast applies to this package, and any other mode forwards
 * connectivity changes as event 32803 to the session manager.
 */
package app.messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import java.util.ArrayList;

import appcontext.ContextHolder;
import core.EventDispatcher;
import openid.OpenIdStore;
import openid.OpenIdValue;
import session.SessionManager;
import trigger.DelayTrigger;
import trigger.Policy;
import trigger.ScreenOnPolicy;
import trigger.Trigger;

public final class ScreenStateReceiver extends BroadcastReceiver {
    /**
     * Picks the onReceive branch; values other than 0, 1 and 2 handle connectivity.
     */
    public final int mode;

    public ScreenStateReceiver(int mode) {
        this.mode = mode;
    }

    // Delay in seconds of the first delay trigger in the list, or 0.
    public static long getDelaySeconds(ArrayList triggers) {
        if (triggers != null && triggers.size() > 0) {
            for (int index = 0; index < triggers.size(); index++) {
                Trigger trigger = (Trigger) triggers.get(index);
                // Only the first DelayTrigger counts, so a list holding delays of 5 and then 30
                // seconds gives 5.
                if (trigger instanceof DelayTrigger) {
                    return ((DelayTrigger) trigger).delaySeconds;
                }
            }
        }
        return 0L;
    }

    // True when the list is not empty and none of its triggers is suppressed.
    public static boolean canFire(ArrayList triggers) {
        boolean ready = false;
        // A null or empty list returns false, so a screen event with no configured triggers posts
        // nothing.
        if (triggers != null && triggers.size() > 0) {
            for (int index = 0; index < triggers.size(); index++) {
                if (((Trigger) triggers.get(index)).isSuppressed()) {
                    return ready;
                }
            }
            return true;
        }
        return ready;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        switch (this.mode) {
            case 0:
                try {
                    String action = intent.getAction();
                    // Mode 0 fires only on screen-on while the active policy is a ScreenOnPolicy,
                    // applying the same suppression and first-delay rules as canFire and
                    // getDelaySeconds to policyTriggers.
                    if (!TextUtils.isEmpty(action) && action.equals(Intent.ACTION_SCREEN_ON)) {
                        Policy policy = TriggerHandler.policy;
                        if (policy instanceof ScreenOnPolicy) {
                            ArrayList triggers = TriggerHandler.policyTriggers;
                            if (triggers != null && triggers.size() > 0) {
                                for (int index = 0; index < triggers.size(); index++) {
                                    if (((Trigger) triggers.get(index)).isSuppressed()) {
                                        return;
                                    }
                                }
                                // The delay is in seconds and converted to milliseconds when
                                // posting: a DelayTrigger of 3 posts message 304 after 3000 ms,
                                // and no DelayTrigger posts it at once.
                                long duration = 0;
                                ArrayList current = TriggerHandler.policyTriggers;
                                if (current != null && current.size() > 0) {
                                    for (int index = 0; index < current.size(); index++) {
                                        Trigger trigger = (Trigger) current.get(index);
                                        if (trigger instanceof DelayTrigger) {
                                            duration = ((DelayTrigger) trigger).delaySeconds;
                                            break;
                                        }
                                    }
                                }
                                WorkDispatcher.sendDelayedMessage(ContextHolder.instance.context, 304, ConfigDefaults.defaultState, null, duration * 1000L);
                            }
                        }
                    }
                    return;
                } catch (Throwable ignored) {
                    // Any exception, such as a null intent, is swallowed and the broadcast is
                    // dropped.
                    return;
                }
            case 1:
                try {
                    String screenAction = intent.getAction();
                    // The three checks are independent, each with its own list: 301 for screen on,
                    // 302 for screen off and 303 for user present, each delayed by its own list's
                    // first DelayTrigger.
                    if (!TextUtils.isEmpty(screenAction)) {
                        if (screenAction.equals(Intent.ACTION_SCREEN_ON) && canFire(TriggerHandler.screenOnTriggers)) {
                            long delay = getDelaySeconds(TriggerHandler.screenOnTriggers);
                            WorkDispatcher.sendDelayedMessage(ContextHolder.instance.context, 301, ConfigDefaults.defaultState, null, delay * 1000L);
                        }
                        if (screenAction.equals(Intent.ACTION_SCREEN_OFF) && canFire(TriggerHandler.screenOffTriggers)) {
                            long delay = getDelaySeconds(TriggerHandler.screenOffTriggers);
                            WorkDispatcher.sendDelayedMessage(ContextHolder.instance.context, 302, ConfigDefaults.defaultState, null, delay * 1000L);
                        }
                        if (screenAction.equals(Intent.ACTION_USER_PRESENT) && canFire(TriggerHandler.userPresentTriggers)) {
                            long delay = getDelaySeconds(TriggerHandler.userPresentTriggers);
                            WorkDispatcher.sendDelayedMessage(ContextHolder.instance.context, 303, ConfigDefaults.defaultState, null, delay * 1000L);
                        }
                    }
                    return;
                } catch (Throwable ignored) {
                    return;
                }
            case 2:
                if (context != null && intent != null) {
                    boolean shouldUpdate = false;
                    // notifyFlag 1 targets one package, 2 a package list, and 0 or a missing extra
                    // applies to every package; any other value leaves shouldUpdate false.
                    int notifyFlag = intent.getIntExtra("openIdNotifyFlag", 0);
                    "shouldUpdateId, notifyFlag : ".concat(String.valueOf(notifyFlag));
                    if (notifyFlag == 1) {
                        shouldUpdate = TextUtils.equals(intent.getStringExtra("openIdPackage"), context.getPackageName());
                    } else if (notifyFlag == 2) {
                        ArrayList<String> packageList = intent.getStringArrayListExtra("openIdPackageList");
                        if (packageList != null) {
                            shouldUpdate = packageList.contains(context.getPackageName());
                        }
                    } else if (notifyFlag == 0) {
                        shouldUpdate = true;
                    }
                    if (shouldUpdate) {
                        String openIdType = intent.getStringExtra("openIdType");
                        OpenIdStore store = OpenIdStore.getInstance();
                        // Only oaid, vaid, aaid and udid are recognised; an unknown or missing
                        // type matches nothing.
                        OpenIdValue value = "oaid".equals(openIdType) ? store.oaid : "vaid".equals(openIdType) ? store.vaid : "aaid".equals(openIdType) ? store.aaid : "udid".equals(openIdType) ? store.udid : null;
                        if (value != null) {
                            // Only the timestamp is reset; the stored id itself is left as is.
                            value.updateTime = 0L;
                        }
                    }
                }
                return;
            default:
                // Only the connectivity change action is forwarded, as event 32803 to the session
                // manager's callback with no payload.
                if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                    EventDispatcher.send(context, 32803, SessionManager.getInstance(context).callback, null);
                    return;
                }
                return;
        }
    }
}
