/*
 * Mutable holder of an account name, code and status, sent as a message payload.
 */
package app.messaging;

public final class AccountResult {
    public String accountName;
    public int code;
    public int status;

    public AccountResult() {
    }
}
