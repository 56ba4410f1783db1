/*
 * Parse errors are swallowed: malformed text, or a bare value such as a number, falls through to
 * the wrapper, e.g. oops becomes {"msg":"oops"}.
 */
package com.hlyj.http.base.tool.lib_hlyj_base.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class JsonUtil {
    /** The string as JSON when it is an object or array, else {"msg": string}. */
    public static JsonElement parseStringToJsonWithMsg(String s) {
        try {
            JsonElement e = JsonParser.parseString(s);
            if (e.isJsonObject() || e.isJsonArray()) return e;
        } catch (RuntimeException ignored) {
        }
        JsonObject o = new JsonObject();
        o.addProperty("msg", s);
        return o;
    }
}
