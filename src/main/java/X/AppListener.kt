/*
 * Stores the privacyId field of a user-info answer, as a string, in the base-module preferences; a
 * failed call changes nothing.
 */
package X

import com.hlyj.http.base.tool.lib_hlyj_base.bean.BaseResult
import com.hlyj.http.base.tool.lib_hlyj_base.net.ApiCallback
import com.hlyj.http.base.tool.lib_hlyj_base.utils.BaseModuleSpUtils

/** Keeps what the user-info answer gives (the privacy id the agreement dialog greets with). */
class AppListener(val kind: Int) : ApiCallback<BaseResult<Map<String, Any?>>> {
    override fun onSuccess(result: BaseResult<Map<String, Any?>>?) {
        // A null result, null data or missing key skips the write and keeps any value stored
        // earlier.
        result?.data?.get("privacyId")?.let { BaseModuleSpUtils.getInstance().putString("privacyId", it.toString()) }
    }

    override fun onFailure(errorMessage: String?) {}
}
