// Stand-in (plain): used only by AdEventHandler kinds that nothing in the app constructs.
package auth

import authresult.AuthResult

interface AuthListener {
    fun onSuccess(authResult: AuthResult?)
    fun onFailure(authResult: AuthResult?)
}
