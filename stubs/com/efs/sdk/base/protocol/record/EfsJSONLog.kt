// Stand-in for Umeng's EFS SDK log record (no served package holds it): a typed JSON record with its begin and end times.
package com.efs.sdk.base.protocol.record

import org.json.JSONObject

class EfsJSONLog(@JvmField val logType: String) {
    var logBeginTime = 0L
    var logEndTime = 0L
    @JvmField val data = JSONObject()

    fun put(key: String, value: Any?) {
        data.put(key, value)
    }
}
