// Stand-in (plain): used only by AdEventHandler kinds that nothing in the app constructs.
package authresult;

public class AuthResult {
    public int code;
    public String msg;

    public String message() {
        return msg;
    }
}
