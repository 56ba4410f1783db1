/*
 * Receives the outcome of an AccountManager request and forwards it, together with the account
 * name and kind given at construction, as message 305 through WorkDispatcher with the shared
 * default TriggerHandler.
 */
package app.messaging;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.content.Context;
import android.os.Bundle;

import appcontext.ContextHolder;

public final class AccountCallback implements AccountManagerCallback {
    public final String accountName;
    public final int kind;

    public AccountCallback(TriggerHandler owner, String accountName, int kind) {
        this.accountName = accountName;
        this.kind = kind;
    }

    @Override // android.accounts.AccountManagerCallback
    public final void run(AccountManagerFuture accountManagerFuture) {
        // Status starts at 1 and becomes 0 only when getResult returns without throwing, so any
        // failure or cancellation is reported as 1.
        int status = 1;
        try {
            Bundle bundle = (Bundle) accountManagerFuture.getResult();
            status = 0;
        } catch (Throwable ignored) {
        }
        Context context = ContextHolder.instance.context;
        TriggerHandler handler = ConfigDefaults.defaultState;
        AccountResult result = new AccountResult();
        result.accountName = this.accountName;
        result.code = this.kind;
        result.status = status;
        WorkDispatcher.sendMessage(context, 305, handler, result);
    }
}
