/*
 * Gathers several unrelated services behind one class whose constructor value kind picks the
 * behaviour of the shared methods. getOaid reads a device advertising identifier from a different
 * vendor source for each kind, through settings, bound services, content providers or reflection.
 * The companion resolves a domain over HTTPS, caches it in companion fields and preferences, and
 * builds URLs from it for withResolvedDomain. The logging methods route java.util.logging levels
 * either to standard output or to Android Log. The sample-source and video-listener overrides are
 * fixed stubs.
 */
package app.oaid

import core.SampleSource

import app.serial.SerialUtil

import app.upload.BinderConnection
import app.upload.DomainResolverHolder
import app.upload.HonorOaidStub
import app.upload.HostnameVerifiers
import app.upload.OaidCallback
import app.upload.OaidProvider
import app.upload.PermissionRequestBuilder
import app.upload.SamsungIdProxy
import app.upload.SamsungIdStub

import appstate.AppContextHolder
import config.ConfigReader
import decoder.SampleBuffer
import format.FormatSlot
import identifier.IdentifierManagerProxy
import logging.LogSink
import openid.OpenIdCache
import openid.OpenIdClient
import prefs.PrefsProvider
import streams.StreamUtils
import vms.IdObserver
import vms.VmsIdClient

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Parcel
import android.os.SystemClock
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeExpressMediaListener
import com.qq.e.comm.util.AdError

import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import java.security.SecureRandom
import java.util.logging.Level

import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext

import org.json.JSONObject

class SongListRepository(val kind: Int) : SampleSource, NativeExpressMediaListener, OaidProvider, LogSink {

    companion object {

        /**
         * Cached result of the cj_domain config read: -1 means not read yet, then 0 or 1 for the
         * rest of the process.
         */
        @Volatile
        var domainState = -1
        /**
         * Created lazily by refreshDomain from DomainResolverHolder and used only to parse the
         * resolve response.
         */
        var resolver: SongListRepository? = null

        /**
         * Written by parseDomainResponse and read by withResolvedDomain; volatile so a value
         * written on one thread is seen on others.
         */
        @Volatile
        var resolvedDomain = ""
        /**
         * Shared OAID written by the settings path of kind 19 and read back after the
         * bound-service request of that kind.
         */
        var oaid = ""


        /**
         * Returns an empty string when either part is empty rather than a partial URL, so callers
         * can test the result with TextUtils.isEmpty.
         */
        fun buildHttpsUrl(host: String?, path: String?): String {
            return if (TextUtils.isEmpty(host) || TextUtils.isEmpty(path)) "" else "https://$host/$path"
        }

        /**
         * Binary search in a newline-separated rule list for the rule that matches
         * the labels starting at [labelIndex].
         */
        fun findPublicSuffix(
            rules: ByteArray,
            labels: Array<ByteArray>,
            labelIndex: Int
        ): String? {
            // Precondition: rules holds rules sorted in byte order, each one, the last included,
            // ending with a newline byte (10); otherwise the end scan below runs past the array.
            // The search range [low, high) is in byte offsets, not rule indexes.
            var low = 0
            var high = rules.size
            while (low < high) {
                // mid can land inside a rule, so the loop below walks back to the previous
                // newline; reaching -1 means the first rule, and ruleStart becomes 0.
                var mid = (low + high) / 2
                // Step back to the start of the rule containing mid.
                while (mid > -1 && rules[mid] != 10.toByte()) {
                    mid--
                }
                val ruleStart = mid + 1
                // end starts at 1 because a rule has at least one byte, so the newline search
                // begins after the first byte.
                var end = 1
                while (rules[ruleStart + end] != 10.toByte()) {
                    end++
                }
                val ruleEnd = ruleStart + end
                val ruleLength = ruleEnd - ruleStart

                // Compares the labels from labelIndex on, joined with '.', against the rule byte
                // by byte. Example: labels [co, uk] against rule co.uk compares c, o, then the
                // dot, then u, k.
                var currentLabel = labelIndex
                var expectDot = false
                var labelByteIndex = 0
                var ruleByteIndex = 0
                var compareResult = 0
                while (true) {
                    val labelByte: Int
                    if (expectDot) {
                        labelByte = 46 // '.'
                        expectDot = false
                    } else {
                        // Bytes are masked to 0..255 so the comparison is unsigned; a signed
                        // compare would sort bytes above 127 before ASCII and break the binary
                        // search.
                        labelByte = labels[currentLabel][labelByteIndex].toInt() and 0xff
                    }
                    val ruleByte = rules[ruleStart + ruleByteIndex].toInt() and 0xff
                    compareResult = labelByte - ruleByte
                    if (compareResult != 0) {
                        break
                    }
                    ruleByteIndex++
                    labelByteIndex++
                    if (ruleByteIndex == ruleLength) {
                        break
                    }
                    if (labels[currentLabel].size == labelByteIndex) {
                        if (currentLabel == labels.size - 1) {
                            break
                        }
                        currentLabel++
                        expectDot = true
                        // Set to -1 because the next pass compares the dot and then increments, so
                        // the following label starts at byte 0.
                        labelByteIndex = -1
                    }
                }
                if (compareResult < 0) {
                    high = mid
                } else if (compareResult > 0) {
                    // The next search starts after this rule's newline, so the same rule is not
                    // examined again.
                    low = ruleEnd + 1
                } else {
                    // On a byte-equal prefix, the shorter side sorts first. Example: rule co
                    // against labels [co, uk] leaves 0 rule bytes and 2 label bytes (dots are not
                    // counted), so low moves past co; rule co.uk leaves 0 and 0 and is returned.
                    val ruleBytesLeft = ruleLength - ruleByteIndex
                    var labelBytesLeft = labels[currentLabel].size - labelByteIndex
                    var i = currentLabel + 1
                    while (i < labels.size) {
                        labelBytesLeft += labels[i].size
                        i++
                    }
                    if (labelBytesLeft < ruleBytesLeft) {
                        high = mid
                    } else if (labelBytesLeft > ruleBytesLeft) {
                        low = ruleEnd + 1
                    } else {
                        return String(rules, ruleStart, ruleLength, StandardCharsets.UTF_8)
                    }
                }
            }
            // Returned when the range empties without any rule whose bytes equal the joined labels
            // exactly.
            return null
        }

        /**
         * Makes view the only child of viewGroup; a null view just empties the group.
         */
        fun setSingleChildView(viewGroup: ViewGroup, view: View?) {
            if (view == null) {
                viewGroup.removeAllViews()
                return
            }
            // Returns early when view is already the single child, so no remove and re-add
            // happens.
            if (viewGroup.childCount == 1 && viewGroup.getChildAt(0) == view) {
                return
            }
            val parent = view.parent as? ViewGroup
            // Android throws IllegalStateException when adding a view that still has a parent, so
            // the view is detached first.
            parent?.removeView(view)
            if (view.layoutParams == null) {
                // Layout params are set only when the view has none, so params
                // the caller gave are kept.
                val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.gravity = Gravity.CENTER
                view.layoutParams = layoutParams
            }
            viewGroup.removeAllViews()
            viewGroup.addView(view)
        }

        /**
         * Blocking network call with 15 s connect and 15 s read timeouts. Any failure is
         * swallowed, including Android's NetworkOnMainThreadException when called on the main
         * thread, and resolvedDomain then keeps its previous value.
         */
        fun refreshDomain() {
            if (resolver == null) {
                resolver = DomainResolverHolder.instance
            }
            val domainResolver = resolver
            var connection: HttpsURLConnection? = null
            try {
                connection =
                    URL("https://resolve.umeng.com/resolve").openConnection() as HttpsURLConnection
                val sslContext = SSLContext.getInstance("TLS")
                // Null key and trust managers make the TLS context use the platform defaults; only
                // the hostname check is replaced.
                sslContext.init(null, null, SecureRandom())
                connection.sslSocketFactory = sslContext.socketFactory
                connection.hostnameVerifier = HostnameVerifiers.verifier()
                connection.connectTimeout = 15000
                connection.readTimeout = 15000
                connection.requestMethod = "GET"

                if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                    val input = connection.inputStream
                    val bytes = StreamUtils.readBytes(input)
                    try {
                        var body = ""
                        // A body of 0 or 1 bytes is passed as an empty string, which
                        // parseDomainResponse ignores.
                        if (bytes != null && bytes.size > 1) {
                            body = String(bytes)
                        }
                        domainResolver?.parseDomainResponse(body)
                    } finally {
                        // The stream is closed even when parsing throws; the connection itself is
                        // released in the outer finally.
                        StreamUtils.closeQuietly(input)
                    }
                }

            } catch (e: Throwable) {
                // ignore
            } finally {
                connection?.disconnect()
            }
        }

        /**
         * This maps java.util.logging levels to android.util.Log priorities. FINER (400) gives VERBOSE,
         * FINE (500) and CONFIG (700) give DEBUG, INFO (800) gives INFO, WARNING (900) gives WARN, and
         * SEVERE (1000) gives ERROR.
         */
        fun toLogPriority(level: Level): Int {
            // Boundary values follow the thresholds: FINEST (300) and ALL give VERBOSE and OFF
            // gives ERROR, though both loggers below skip OFF.
            val intValue = level.intValue()
            if (intValue < 800) {
                return if (intValue < 500) Log.VERBOSE else Log.DEBUG
            }
            if (intValue < 900) {
                return Log.INFO
            }
            return if (intValue < 1000) Log.WARN else Log.ERROR
        }
    }


    /**
     * Accepts only JSON with Status equal to 0 and a non-empty Answer; any other input, malformed
     * JSON included, leaves resolvedDomain and preferences unchanged.
     */
    fun parseDomainResponse(content: String) {
        if (TextUtils.isEmpty(content)) {
            return
        }
        try {
            val json = JSONObject(content)
            if (json.has("Status") && json.getInt("Status") == 0 && json.has("Answer")) {
                val domain = json.optString("Answer")
                if (!TextUtils.isEmpty(domain)) {
                    TextUtils.isEmpty(if (json.has("ip")) json.optString("ip") else "")
                    // Writes the companion field, not an instance field, so every instance and
                    // withResolvedDomain see the new domain.
                    resolvedDomain = domain
                    // commit writes the preference synchronously; the chain of safe calls makes
                    // the write a no-op when no preferences object is returned.
                    PrefsProvider.get(AppContextHolder.instance.context)?.edit()
                        ?.putString("cache_domain", resolvedDomain)?.commit()
                }
            }
        } catch (ignored: Throwable) {
            // ignore
        }

    }

    /**
     * The config is read once; later calls return the cached state. Returns true when the state is
     * 0, that is when cj_domain is anything but "1" (case-insensitive), and false when it is 1.
     */
    @Synchronized
    fun isDomainEnabled(): Boolean {
        if (domainState < 0) {
            domainState = if ("1".equals(
                    ConfigReader.getString(
                        AppContextHolder.instance.context,
                        "cj_domain",
                        "0"
                    ), ignoreCase = true
                )
            ) 1 else 0
        }
        return domainState <= 0
    }

    @Synchronized
    fun withResolvedDomain(path: String?): String {
        if (TextUtils.isEmpty(path)) {
            return ""
        }
        refreshDomain()
        val domain = resolvedDomain
        return buildHttpsUrl(
            if (!TextUtils.isEmpty(domain)) domain else "",
            path
        )
    }

    /** Reads the OAID from the vendor source selected by [kind]. */
    override fun getOaid(context: Context?): String? {
        // Each branch returns null on failure instead of throwing, except the context!! calls of
        // kinds 20 and 23, which throw before their try blocks when context is null.
        when (kind) {
            19 -> {
                if (context == null) return null
                try {
                    // parseBoolean gives false for a missing setting, so the identifier is read
                    // unless the limit state is exactly "true" (any case).
                    if (!java.lang.Boolean.parseBoolean(
                            Settings.Secure.getString(context.contentResolver, "oaid_limit_state")
                        )
                    ) {
                        val oaid = Settings.Global.getString(context.contentResolver, "oaid")
                        if (!TextUtils.isEmpty(oaid) && !oaid.equals(
                                "00000000-0000-0000-0000-000000000000",
                                ignoreCase = true
                            )
                        ) {
                            // Companion is named explicitly because the local oaid shadows the
                            // shared field.
                            Companion.oaid = oaid
                            return oaid
                        }
                    }
                } catch (ignored: Throwable) {
                    // ignore
                }
                val connection = BinderConnection(0)
                val intent = Intent()
                intent.action = "com.hihonor.id.HnOaIdService"
                intent.setPackage("com.hihonor.id")
                // Fallback when the settings path gives nothing: bind to the service and request
                // the identifier through a callback.
                var oaid: String? = null
                // Every successful bind is unbound in the finally
                // block.
                if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                    try {
                        val service = HonorOaidStub.asInterface(connection.getBinder()) as PermissionRequestBuilder

                        val callback = OaidCallback()
                        callback.attachInterface(
                            callback,
                            "com.hihonor.cloudservice.oaid.IOAIDCallBack"
                        )
                        service.requestOaid(callback)
                        // Reads the shared field right after the request, so the result is
                        // whatever Companion.oaid holds at that moment.
                        oaid = Companion.oaid

                    } catch (ignored: Exception) {
                        // ignore
                    } finally {
                        context.unbindService(connection)
                    }
                }

                return oaid
            }

            20 -> {
                val connection = BinderConnection(1)
                val intent = Intent("com.uodis.opendevice.OPENIDS_SERVICE")
                intent.setPackage("com.huawei.hwid")

                var oaid: String? = null
                if (context!!.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                    try {
                        val binder = connection.getBinder()
                        val data = Parcel.obtain()
                        val reply = Parcel.obtain()
                        try {
                            // Raw binder call with transaction code 1; readException rethrows any
                            // error the service reported, and the catch below turns it into null.
                            data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService")
                            binder.transact(1, data, reply, 0)
                            reply.readException()
                            oaid = reply.readString()
                        } finally {
                            // Both parcels are recycled whether the transaction succeeds or
                            // throws; the unbind happens in the outer finally, even on the early
                            // return.
                            reply.recycle()
                            data.recycle()
                        }
                    } catch (ignored: Exception) {
                        return null
                    } finally {
                        context.unbindService(connection)
                    }
                }

                return oaid
            }

            21 -> {
                var oaid: String? = null
                if (context != null) {
                    var application: Context?
                    try {
                        // The reflected method is cached in SerialUtil.reflectedMethod, so the lookup
                        // happens once per process.
                        if (SerialUtil.reflectedMethod == null) {
                            val currentApplicationMethod =
                                Class.forName("android.app.ActivityThread").getMethod(
                                    "currentApplication",
                                    *arrayOfNulls<Class<*>>(0)
                                )
                            SerialUtil.reflectedMethod = currentApplicationMethod
                            currentApplicationMethod.setAccessible(true)
                        }
                        // Invoked with a null receiver because currentApplication is static; a
                        // failure logs and leaves application null, which skips this source.
                        application = SerialUtil.reflectedMethod?.invoke(null) as Context?
                    } catch (e: Exception) {
                        Log.e("OpenIdHelper", "ActivityThread:currentApplication --> $e")
                        application = null
                    }
                    if (application != null && OpenIdClient.getInstance().isSupported(application, false)) {
                        val client = OpenIdClient.getInstance()
                        val applicationContext = context.applicationContext
                        val cache = client.cache as OpenIdCache
                        // A cached value whose expiry is still in the future is returned without a
                        // provider query.
                        if (cache.expiresAt > System.currentTimeMillis()) {
                            oaid = cache.value
                        } else if (client.isSupported(applicationContext, true)) {
                            var cursor: Cursor? = null
                            try {
                                cursor = applicationContext.contentResolver.query(
                                    Uri.parse("content://com.meizu.flyme.openidsdk/"),
                                    null,
                                    null,
                                    arrayOf<String>(cache.queryKey),
                                    null
                                )
                                if (cursor != null) {
                                    val result = OpenIdClient.parseCursor(cursor)
                                    // Result value and expiry are stored in the cache even when
                                    // the result code is not 1000; in that case the client is
                                    // refreshed as well.
                                    oaid = result.value as String?
                                    cache.value = oaid
                                    cache.expiresAt = result.expiry
                                    if (result.code != 1000) {
                                        client.refresh(applicationContext)
                                        if (!client.isSupported(applicationContext, false)) {
                                            val sb =
                                                StringBuilder("not support, forceQuery isSupported: ")
                                            sb.append(client.isSupported(applicationContext, true))
                                        }
                                    }
                                } else if (client.isSupported(applicationContext, false)) {
                                    val sb2 = StringBuilder("forceQuery isSupported : ")
                                    sb2.append(client.isSupported(applicationContext, true))
                                }
                            } catch (e: Exception) {
                                e.message
                            } finally {
                                // The cursor is closed on every exit, including when the query or
                                // parsing throws.
                                cursor?.close()
                            }
                        }
                    }
                }
                return oaid
            }

            22 -> {
                var oaid: String? = null
                if (context != null) {
                    val cursor: Cursor? =
                        context.contentResolver.query(
                            Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid"),
                            null,
                            null,
                            null,
                            null
                        )
                    if (cursor != null) {
                        // Only the first row is read; an empty cursor leaves oaid null.
                        if (cursor.moveToNext()) {
                            oaid = cursor.getString(cursor.getColumnIndex("device_ids_grndid"))
                        }
                        cursor.close()
                    }
                }
                return oaid
            }

            23 -> {
                val connection = BinderConnection(2)
                val intent = Intent()
                intent.setClassName(
                    "com.samsung.android.deviceidservice",
                    "com.samsung.android.deviceidservice.DeviceIdService"
                )

                var oaid: String? = null
                // Same bind, call and unbind pattern as kind 20, with the call made through a
                // typed proxy.
                if (context!!.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                    try {
                        oaid = (SamsungIdStub.asInterface(connection.getBinder()) as SamsungIdProxy).getOaid()

                    } catch (ignored: Exception) {
                        // ignore
                    } finally {
                        context.unbindService(connection)
                    }
                }

                return oaid
            }

            24 -> {
                var oaid: String? = null
                if (context != null
                    && (if (VmsIdClient.attach(context) == null) false else VmsIdClient.isSupported())
                    && VmsIdClient.attach(context) != null
                ) {
                    val cached = VmsIdClient.oaid
                    // A cached identifier is pushed through updateId and then read back, with no
                    // query.
                    if (cached != null) {
                        VmsIdClient.updateId(0, cached)
                        oaid = VmsIdClient.oaid
                    } else {
                        val lock = VmsIdClient.lock
                        synchronized(lock) {
                            // Starts the query and waits on the client lock for at most 2000 ms;
                            // the identifier is read afterwards whether or not the wait ended
                            // early.
                            VmsIdClient.queryId(0)
                            val uptimeMillis = SystemClock.uptimeMillis()
                            try {
                                (lock as java.lang.Object).wait(2000L)
                            } catch (e: InterruptedException) {
                                Log.e("VMS_SDK_Client", "queryId: lock error")
                            }
                            // Timeout is measured with uptimeMillis, which is monotonic, so
                            // changes to the wall clock do not affect it.
                            if (SystemClock.uptimeMillis() - uptimeMillis >= 2000L) {
                                Log.d("VMS_SDK_Client", "query timeout")
                            }
                        }
                        if (VmsIdClient.observer == null) {
                            val appContext = VmsIdClient.appContext
                            // Double-checked locking on the class, so at most one observer is
                            // registered for the identifier URI even with concurrent callers.
                            synchronized(VmsIdClient::class.java) {
                                if (VmsIdClient.observer == null) {
                                    val observer = IdObserver(null)
                                    observer.client = VmsIdClient.instance
                                    observer.type = 0
                                    VmsIdClient.observer = observer
                                    appContext.contentResolver.registerContentObserver(
                                        Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"),
                                        true,
                                        VmsIdClient.observer
                                    )
                                }
                            }
                        }
                        VmsIdClient.updateId(0, VmsIdClient.oaid)
                        oaid = VmsIdClient.oaid
                    }
                }
                return oaid
            }

            else -> {
                var oaid: String? = null
                // Used for every kind without its own branch; the identifier comes from a
                // reflected getOaid method, and any missing piece yields null.
                if (context != null
                    && IdentifierManagerProxy.managerClass != null
                    && IdentifierManagerProxy.manager != null
                ) {
                    val manager = IdentifierManagerProxy.manager
                    if (manager != null) {
                        val getOaidMethod = IdentifierManagerProxy.getOaidMethod
                        if (getOaidMethod != null) {
                            try {
                                val value = getOaidMethod.invoke(manager, context)
                                if (value != null) {
                                    // Assumes the reflected method returns a String; any other
                                    // type makes the cast throw outside the try, not return null.
                                    oaid = value as String
                                }
                            } catch (e: Exception) {
                                Log.e("IdentifierManager", "invoke exception!", e)
                            }
                        }
                    }
                }
                return oaid
            }
        }
    }

    /**
     * Kind 7 prints to standard output at every level, OFF included; other kinds go to Android Log
     * and drop OFF.
     */
    fun logMessage(level: Level, message: String) {
        when(kind){
            7-> println("[$level] $message")
            else-> {
                if (level != Level.OFF) {
                    Log.println(toLogPriority(level), "EventBus", message)
                }
            }
        }
    }

    fun logThrowable(level: Level, message: String, throwable: Throwable) {
        when(kind){
            7-> {
                // Stack trace goes to standard output right after the message, so the two stay
                // together.
                System.out.println("[$level] $message")
                throwable.printStackTrace(System.out)
            }
            else-> {
                if (level != Level.OFF) {
                    Log.println(
                        toLogPriority(level),
                        "EventBus",
                        message + "\n" + Log.getStackTraceString(throwable)
                    )
                }
            }

        }

    }

    /**
     * Does nothing, so it never reports an error.
     */
    override fun checkError() {

    }

    override fun readSample(format: FormatSlot, buffer: SampleBuffer, position: Int): Int {
        // Sets flag 4 on the buffer and returns -4 on every call without reading from format or
        // position.
        buffer.setFlags(4)
        return -4
    }

    /**
     * Skips nothing; always reports 0 regardless of position.
     */
    override fun skip(position: Long): Int {
        return 0
    }

    /**
     * Always reports ready, so callers never wait on this source.
     */
    override fun isReady(): Boolean {
        return true
    }

    /**
     * This callback and every other video callback of the listener ignore their arguments and do
     * nothing.
     */
    override fun onVideoCached(view: NativeExpressADView?) {
    }

    override fun onVideoError(view: NativeExpressADView?, error: AdError?) {
    }

    override fun onVideoInit(view: NativeExpressADView?) {
    }

    override fun onVideoLoading(view: NativeExpressADView?) {
    }

    override fun onVideoPause(view: NativeExpressADView?) {
    }
    override fun toString(): String {
        // Kind 5 gives an empty string; other kinds keep the default class-name-and-hash form.
        return when(kind){
            5->""
            else-> super.toString()
        }
    }
    override fun onVideoPageOpen(view: NativeExpressADView?) {
    }

    override fun onVideoPageClose(view: NativeExpressADView?) {
    }

    override fun onVideoReady(view: NativeExpressADView?, videoDuration: Long) {
    }

    override fun onVideoStart(view: NativeExpressADView?) {
    }

    override fun onVideoComplete(view: NativeExpressADView?) {
    }
}
