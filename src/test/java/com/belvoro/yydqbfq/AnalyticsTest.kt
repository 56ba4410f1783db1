/*
 * Robolectric tests for the analytics internals. Each test drives one piece through its public
 * entry and checks what lands in ConfigDefaults.defaultState, in a module callback, in a file
 * folder, in the log or on a local HTTP server. Message and broadcast tests post work to the main
 * looper and then let the clock run. Upload tests start a JDK HttpServer on a free local port and
 * point the code at it by field or system property. Several tests change static settings and leave
 * them set.
 */
package com.belvoro.yydqbfq

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.AccountManagerCallback
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.util.Base64
import app.messaging.AccountCallback
import app.messaging.AccountResult
import app.messaging.ConfigDefaults
import app.messaging.ImprintChangeListener
import app.messaging.MessageDispatcher
import app.messaging.MessageHandler
import app.messaging.TriggerHandler
import app.messaging.WorkDispatcher
import app.upload.PayloadScheme
import app.upload.RequestPayload
import app.upload.Struct
import codelog.CodeLogState
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import core.EventDispatcher
import core.ModuleCallback
import identifier.IdentifierClient
import model.EventRecord
import model.Imprint
import model.ImprintValue
import model.Response
import model.Snapshot
import model.SnapshotBundle
import org.apache.thrift.protocol.TCompactProtocol
import org.apache.thrift.transport.TMemoryBuffer
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import stateless.StatelessConfig
import stateless.StatelessSender
import trigger.DelayTrigger
import trigger.ScreenOnPolicy
import trigger.Trigger
import java.io.File
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.GZIPInputStream

/** The analytics internals: work messages, triggers, envelopes, vendor IDs, uploads, the code log and the payload scheme. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The map that every handler under test writes into, keyed by numeric code.
     */
    private val seen get() = ConfigDefaults.defaultState.values

    /**
     * Port 0 binds any free port. The single context at / receives every path, and the exchange is
     * closed after the handler so each request completes.
     */
    private fun serve(handle: (HttpExchange) -> Unit): HttpServer =
        HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply { createContext("/") { handle(it); it.close() }; start() }

    private fun base(server: HttpServer) = "http://127.0.0.1:${server.address.port}"

    @Test
    fun triggerMessagesReachTheHandlerOfTheirBlock() {
        val got = mutableListOf<Pair<Int, Any?>>()
        // The test expects a message with what 256 to reach the handler stored under 5, with arg1
        // as the code and obj as the payload.
        WorkDispatcher.handlers[5] = MessageHandler { payload, code -> got += code to payload }
        MessageDispatcher(Looper.getMainLooper(), 0).obtainMessage(256, 512, 0, "x").sendToTarget()
        ImprintChangeListener().onImprintValueChanged("key", "new")
        @Suppress("UNCHECKED_CAST")
        val callback = AccountCallback(null, "a@b", 2) as AccountManagerCallback<Bundle>
        // Removing the account calls back into AccountCallback, which stores an AccountResult
        // under 305 with the name, code 2 and status 0.
        AccountManager.get(app).removeAccount(Account("a@b", "t"), null, callback, null)
        advance(0)
        assertEquals(listOf(512 to "x"), got)
        assertEquals("new", seen[107])
        val result = seen[305] as AccountResult
        assertEquals(listOf("a@b", 2, 0), listOf(result.accountName, result.code, result.status))
    }

    @Test
    fun eachScreenActionSchedulesItsTriggers() {
        // Each trigger list is set before the broadcasts, and seen is cleared so only this test's
        // entries count.
        TriggerHandler.policy = ScreenOnPolicy()
        TriggerHandler.policyTriggers = arrayListOf(Trigger(), DelayTrigger(10))
        TriggerHandler.screenOnTriggers = arrayListOf(DelayTrigger(30))
        TriggerHandler.screenOffTriggers = arrayListOf(Trigger())
        TriggerHandler.userPresentTriggers = arrayListOf(DelayTrigger(5), Trigger(suppressed = true))
        seen.clear()
        listOf(Intent.ACTION_SCREEN_ON, Intent.ACTION_SCREEN_OFF, Intent.ACTION_USER_PRESENT).forEach { app.sendBroadcast(Intent(it)) }
        advance(0)
        // With no delay only 302 is written. 304 appears once 10 000 ms pass, and 301 once a
        // further 20 000 ms pass, 30 000 ms in all.
        assertEquals(setOf(302), seen.keys)
        advance(10_000)
        assertEquals(setOf(302, 304), seen.keys)
        advance(20_000)
        assertEquals(setOf(301, 302, 304), seen.keys)
    }

    @Test
    fun connectivityChangeHasTheEnvelopeCollectedAndHandedOffThenTheThreadStops() {
        val sent = AtomicReference<JSONObject>()
        // The fake module returns a fixed envelope from collect and keeps whatever onSent hands
        // back, so the test can see what the dispatcher added.
        EventDispatcher.modules["analytics"] = object : ModuleCallback {
            override fun onEvent(eventId: Int, data: Any?) {}
            override fun collect(maxSize: Long) = JSONObject("""{"header":{"app":"x"},"content":{"analytics":{}}}""")
            override fun onSent(envelope: JSONObject) = sent.set(envelope)
        }
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        runUntil { sent.get() != null }
        val header = sent.get().getJSONObject("header")
        // The dispatcher keeps the module's header fields and adds the package name before handing
        // the envelope back.
        assertEquals(listOf("x", app.packageName), listOf(header["app"], header["package"]))
        assertTrue(sent.get().getJSONObject("content").has("analytics"))
        val thread = EventDispatcher.handlerThread!!
        // Code 784 makes the dispatcher's thread quit, after which both the thread and handler
        // fields read null.
        EventDispatcher.post(784)
        runUntil { !thread.isAlive }
        assertEquals(listOf(null, null), listOf(EventDispatcher.handlerThread, EventDispatcher.handler))
    }

    @Test
    fun vendorIdAnswerWakesTheWaitingCaller() {
        IdentifierClient.provider = IdentifierClient.Provider { type, _ -> if (type == 0) "oaid-1" else null }
        val start = System.nanoTime()
        // The lock is held before queryId, so the answer's notify can't run until wait releases
        // the lock. An elapsed time under 1.5 s shows the wait was woken rather than timed out.
        synchronized(IdentifierClient.lock) {
            IdentifierClient.queryId(0, null)
            IdentifierClient.lock.wait(2000)
        }
        assertTrue(System.nanoTime() - start < 1_500_000_000)
        assertEquals("oaid-1", IdentifierClient.oaid)
    }

    @Test
    fun storedEnvelopeFilesAreUploadedAndRemoved() {
        val got = Collections.synchronizedSet(mutableSetOf<String>())
        // The handler runs on the server's threads, which is why the set is synchronized. Each
        // request is recorded as path plus body and answered 200 with no body.
        val server = serve { got += it.requestURI.path + " " + String(it.requestBody.readBytes()); it.sendResponseHeaders(200, -1) }
        StatelessConfig.serverUrl = base(server)
        // NO_WRAP keeps the Base64 text on one line so it can sit in a file name.
        fun b64(path: String) = Base64.encodeToString(path.toByteArray(), Base64.NO_WRAP)
        val dir = File(app.filesDir, StatelessConfig.envelopeDir).apply { mkdirs() }
        // File names carry a prefix and the Base64 path: u_ files go to /u/<path> and s_ files to
        // /s/<path>. A file inside a Base64-named folder of the legacy dir goes to /p/<path>.
        File(dir, "u_${b64("analytics")}_1").writeText("one")
        File(dir, "s_${b64("umpx_share")}_2").writeText("two")
        val legacy = File(app.filesDir, StatelessConfig.legacyDir)
        File(legacy, b64("umpx_push_logs")).apply { mkdirs() }.resolve("3").writeText("three")
        StatelessSender.enabled = true
        StatelessSender.context = app
        StatelessSender.sendMessage(274)
        // Success means the envelope folder is empty and the legacy folder is gone, so sent files
        // must be deleted afterwards.
        runUntil { dir.list()!!.isEmpty() && !legacy.exists() }
        server.stop(0)
        assertEquals(setOf("/u/analytics one", "/s/umpx_share two", "/p/umpx_push_logs three"), got)
        assertTrue(dir.list()!!.isEmpty() && !legacy.exists())
    }

    @Test
    fun codeLogEntryIsCheckedAndBuilt() {
        CodeLogState.debug = true
        val log = MessageDispatcher(Looper.getMainLooper(), 5)
        // A 65-character tag is rejected, and the length message is logged under CodeLogManager.
        log.sendMessage(log.obtainMessage(0).apply { data.putString("tag", "t".repeat(65)); data.putString("message", "m") })
        advance(0)
        assertEquals("ULog tag or message over length!", ShadowLog.getLogsForTag("CodeLogManager").last().msg)
        CodeLogState.buffer.append("entry")
        val before = System.currentTimeMillis()
        // Message 1 sets endTime, which is checked to lie between the two clock reads.
        log.sendEmptyMessage(1)
        advance(0)
        assertTrue(CodeLogState.endTime in before..System.currentTimeMillis())
    }

    @Test
    fun payloadsAndResponsesAreWrittenAndReadBackEqual() {
        // One memory buffer serves every round. Each struct is written and read straight back, so
        // each read must consume exactly what its write produced.
        val buffer = TMemoryBuffer(256)
        val request = RequestPayload("a", "b", null, 1, 2, 3, ByteBuffer.wrap(byteArrayOf(7, 8)), "t", "l", 9)
            .apply { issetBitfield = PayloadScheme.setBit(issetBitfield, 3, true) }
        val value = ImprintValue("v", 5, "g").apply { issetBitfield = PayloadScheme.setBit(issetBitfield, 0, true) }
        val response = Response(200, "ok", Imprint(mutableMapOf("k" to value), 3, "tag"))
        val bundle = SnapshotBundle(mutableMapOf("s" to Snapshot("id", 7, 1)), arrayListOf(EventRecord("n", "d", null, 8)), "note")
        listOf<Pair<Int, Struct>>(0 to request, 1 to response, 4 to bundle).forEach { (id, struct) ->
            PayloadScheme(id).write(TCompactProtocol(buffer), struct)
            // Each struct class needs a no-argument constructor for this reflective copy.
            val back = struct.javaClass.getDeclaredConstructor().newInstance()
            PayloadScheme(id).read(TCompactProtocol(buffer), back)
            assertEquals(struct, back)
        }
    }

    @Test
    fun gzipUploadAndConfigFetchGoToTheStandIn() {
        val got = mutableListOf<String>()
        val server = serve {
            // Uploads to /log are unzipped and recorded with their User-Agent. Every other path is
            // a config request, answered with its body XORed with key k1, which is named in the ak
            // header.
            if (it.requestURI.path == "/log") {
                got += it.requestHeaders.getFirst("User-Agent") + " " + String(GZIPInputStream(it.requestBody).readBytes())
                it.sendResponseHeaders(200, -1)
            } else {
                val body = PayloadScheme.xorBytes("config for ${String(it.requestBody.readBytes())}".toByteArray(), "k1".toByteArray())
                it.responseHeaders.add("ak", "k1")
                it.sendResponseHeaders(200, body.size.toLong())
                it.responseBody.write(body)
            }
        }
        // The property points fetchConfig at the local server; it is cleared afterwards so later
        // tests don't see it.
        System.setProperty("analytics.server", base(server))
        PayloadScheme.uploadGzipped(base(server) + "/log", "events".toByteArray())
        val config = PayloadScheme.fetchConfig("app")
        server.stop(0)
        System.clearProperty("analytics.server")
        assertEquals(listOf(util.DeviceInfo.getUserAgent() + " events"), got)
        // Worked case: the request body is app and the reply is "config for app" XORed with k1.
        // fetchConfig returns the plain "config for app", so it undoes the XOR with the ak key.
        assertArrayEquals("config for app".toByteArray(), config)
    }
}
