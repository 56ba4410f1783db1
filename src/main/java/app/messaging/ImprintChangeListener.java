/*
 * Forwards each imprint value change as message 107 carrying only the new value; the changed key
 * is not passed on.
 */
package app.messaging;

import appcontext.ContextHolder;
import imprint.ImprintListener;

public final class ImprintChangeListener implements ImprintListener {
    @Override // imprint.ImprintListener
    public final void onImprintValueChanged(String changedKey, String newImprintValue) {
        WorkDispatcher.sendMessage(ContextHolder.instance.context, 107, ConfigDefaults.defaultState, newImprintValue);
    }
}
