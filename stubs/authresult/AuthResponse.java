// Stand-in (plain): used only by AdEventHandler kinds that nothing in the app constructs.
package authresult;

public class AuthResponse extends AuthResult {
    public org.json.JSONObject json;
}
