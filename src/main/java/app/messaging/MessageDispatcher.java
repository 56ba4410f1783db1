/*
 * One Handler subclass serves several background loops, chosen by the mode fixed at construction.
 * Mode 0 routes coded messages to handlers registered in WorkDispatcher, mode 1 delivers events to
 * EventDispatcher modules and builds analytics envelopes, mode 2 flushes CallbackManager under a
 * lock, mode 3 completes identifier queries and wakes the waiting caller, mode 4 uploads stored
 * envelope files, and any other mode handles code-log messages. Every branch reads and writes
 * static state owned by other classes, so message codes must match what senders post; in mode 4
 * the codes 274, 275 and 273 post one another to form one upload cycle.
 */
package app.messaging;

import trigger.Registry;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import callback.ModuleListener;
import codelog.CodeLogState;
import com.efs.sdk.base.protocol.record.EfsJSONLog;
import common.Comparators;
import core.CallbackManager;
import core.CoreUtils;
import core.EventDispatcher;
import core.ModuleCallback;
import core.SendPolicy;
import identifier.IdentifierClient;
import logging.Logger;
import report.ErrorReporter;
import stateless.StatelessConfig;
import stateless.StatelessFiles;
import stateless.StatelessSender;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;

public final class MessageDispatcher extends Handler {
    /**
     * Selects the branch of handleMessage; 0 to 4 pick the dedicated handlers and any other value
     * falls to the code-log branch, which also calls the base Handler.
     */
    public final int mode;

    /**
     * The looper decides which thread runs every branch, and the mode stays fixed for
     * this handler's lifetime.
     */
    public MessageDispatcher(Looper looper, int mode) {
        super(looper);
        this.mode = mode;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message msg) {
        // Both stay null unless a registry lookup succeeds, so a missing registration turns a
        // message into a no-op instead of a call.
        ModuleCallback module = null;
        Object target = null;
        switch (this.mode) {
            case 0:
                if (msg.what == 256) {
                    // The full code travels with the payload while only its hundreds part selects
                    // the handler: code 305 gives key 305 / 100 = 3, so the handler stored under 3
                    // receives it and can still tell 305 from 301.
                    int code = msg.arg1;
                    Object payload = msg.obj;
                    // handlers are registered per block of one hundred message codes
                    Integer key = code / 100;
                    HashMap map = WorkDispatcher.handlers;
                    // A null registry, an absent key or a null stored value all drop the message
                    // without error; other what values in mode 0 are ignored too.
                    if (map != null) {
                        if (map.containsKey(key)) {
                            target = WorkDispatcher.handlers.get(key);
                        }
                        if (target != null) {
                            ((MessageHandler) target).onMessage(payload, code);
                        }
                    }
                }
                return;
            case 1:
                // Codes 768 and 771 deliver an event to one module, 770 builds and hands over an
                // analytics envelope, and 784 shuts the event thread down; any other code does
                // nothing.
                int eventWhat = msg.what;
                if (eventWhat != 768) {
                    if (eventWhat != 770) {
                        if (eventWhat != 771) {
                            if (eventWhat == 784) {
                                // Shutdown needs both the callback handler and the thread; quit
                                // stops that looper, and clearing the three static references
                                // afterwards leaves EventDispatcher with no thread, handler or
                                // callback handler.
                                if (EventDispatcher.callbackHandler != null && EventDispatcher.handlerThread != null) {
                                    EventDispatcher.handlerThread.quit();
                                    if (EventDispatcher.handlerThread != null) {
                                        EventDispatcher.handlerThread = null;
                                    }
                                    if (EventDispatcher.handler != null) {
                                        EventDispatcher.handler = null;
                                    }
                                    if (EventDispatcher.callbackHandler != null) {
                                        EventDispatcher.callbackHandler = null;
                                    }
                                }
                            }
                        } else {
                            // Same delivery as code 768 below: the module is looked up by the name
                            // moduleKey derives from the event id.
                            int eventId = msg.arg1;
                            Object eventData = msg.obj;
                            String moduleKey = EventDispatcher.moduleKey(eventId);
                            if (EventDispatcher.modules.containsKey(moduleKey)) {
                                module = EventDispatcher.modules.get(moduleKey);
                                target = module;
                            }
                            if (target != null) {
                                Integer.toHexString(eventId);
                                module.onEvent(eventId, eventData);
                            }
                        }
                    } else {
                        Context dispatcherContext = EventDispatcher.context;
                        // Without a stored context, or when SendPolicy refuses sending, the
                        // request is dropped; nothing here reschedules it.
                        if (dispatcherContext != null && SendPolicy.canSend(dispatcherContext)) {
                            // The size limit from CoreUtils is passed to collect; without a module
                            // registered under analytics, collected stays null and nothing is
                            // built.
                            long maxSize = CoreUtils.getMaxSize(dispatcherContext);
                            ModuleCallback analytics = null;
                            if (EventDispatcher.modules.containsKey("analytics")) {
                                analytics = EventDispatcher.modules.get("analytics");
                            }
                            try {
                                JSONObject collected = analytics != null ? analytics.collect(maxSize) : null;
                                // Collected data must be non-empty and hold both a header and a
                                // content object; a partial result is discarded without a report.
                                if (collected != null && collected.length() > 0) {
                                    JSONObject header = (JSONObject) collected.opt("header");
                                    JSONObject content = (JSONObject) collected.opt("content");
                                    if (header != null && content != null) {
                                        // A null envelope from CoreUtils.buildEnvelope skips the
                                        // onSent call.
                                        JSONObject envelope = CoreUtils.buildEnvelope(dispatcherContext, header, content);
                                        if (envelope != null) {
                                            try {
                                                if (envelope.has("exception")) {
                                                    envelope.getInt("exception");
                                                }
                                            } catch (Throwable ignored) {
                                            }
                                            // The finished envelope is handed back to the same
                                            // analytics module that produced the data.
                                            analytics.onSent(envelope);
                                        }
                                    }
                                }
                            } catch (Throwable ex) {
                                // Failures while collecting, building or handing over are reported
                                // here instead of escaping handleMessage on the looper thread.
                                ErrorReporter.report(dispatcherContext, ex);
                            }
                        }
                    }
                } else {
                    // moduleKey maps the event id to a module name; if that name is not in
                    // EventDispatcher.modules the event is dropped, otherwise onEvent receives the
                    // id and payload unchanged.
                    int eventId = msg.arg1;
                    Object eventData = msg.obj;
                    String moduleKey = EventDispatcher.moduleKey(eventId);
                    if (EventDispatcher.modules.containsKey(moduleKey)) {
                        module = EventDispatcher.modules.get(moduleKey);
                        target = module;
                    }
                    if (target != null) {
                        Integer.toHexString(eventId);
                        module.onEvent(eventId, eventData);
                    }
                }
                return;
            case 2:
                // Code 273 flushes pending callbacks under flushLock and 274 walks every
                // registered listener under CallbackManager.lock.
                int callbackWhat = msg.what;
                if (callbackWhat != 273) {
                    if (callbackWhat != 274) {
                        if (callbackWhat == 512) {
                            HandlerThread managerThread = CallbackManager.thread;
                        }
                    } else {
                        // Holding CallbackManager.lock keeps the listener list stable while it is
                        // indexed; the size is read once before the loop, so changes made under
                        // the same lock cannot interleave.
                        synchronized (CallbackManager.lock) {
                            ArrayList listeners = CallbackManager.listeners;
                            if (listeners != null) {
                                int size = listeners.size();
                                if (size > 0) {
                                    for (int index = 0; index < size; index++) {
                                        CallbackManager.listeners.get(index).getClass();
                                        Registry.lookup(ModuleListener.instance).getClass();
                                    }
                                }
                            }
                        }
                    }
                } else {
                    try {
                        ReentrantLock flushLock = CallbackManager.flushLock;
                        // The wait for the lock is bounded to one second; without it nothing is flushed.
                        if (!flushLock.tryLock(1L, TimeUnit.SECONDS)) {
                            return;
                        }
                        try {
                            // A throw from flush is swallowed so the unlock below still runs; an
                            // interrupt during tryLock goes to the outer catch, where no unlock is
                            // needed because the lock was never taken.
                            CallbackManager.flush();
                        } catch (Throwable ignored) {
                            flushLock = CallbackManager.flushLock;
                        }
                        flushLock.unlock();
                    } catch (Throwable ignored) {
                    }
                }
                return;
            case 3:
                if (msg.what == 11) {
                    // The id type and app id arrive in the message Bundle under the keys type and
                    // appid.
                    int idType = msg.getData().getInt("type");
                    String appId = msg.getData().getString("appid");
                    try {
                        // Only types 0, 1 and 2 update stored ids and report them, with result
                        // codes 8, 9 and 10; types 3 and 5 merely log a null answer and type 4
                        // does nothing more.
                        String id = IdentifierClient.provider.query(idType, appId);
                        if (idType != 0) {
                            if (idType != 1) {
                                if (idType != 2) {
                                    if (idType != 3) {
                                        if (idType != 4) {
                                            if (idType == 5 && id == null) {
                                                Log.e("VMS_SDK_Client", "get guid failed");
                                            }
                                        }
                                    } else if (id == null) {
                                        Log.e("VMS_SDK_Client", "get udid failed");
                                    }
                                } else {
                                    // For aaid here and vaid below, a null answer keeps the stored
                                    // id and onResult reports that stored id; oaid further down is
                                    // replaced even by null and reported as received.
                                    if (id != null) {
                                        IdentifierClient.aaid = id;
                                    } else {
                                        Log.e("VMS_SDK_Client", "get aaid failed");
                                    }
                                    IdentifierClient.onResult(10, IdentifierClient.aaid);
                                }
                            } else {
                                if (id != null) {
                                    IdentifierClient.vaid = id;
                                } else {
                                    Log.e("VMS_SDK_Client", "get vaid failed");
                                }
                                IdentifierClient.onResult(9, IdentifierClient.vaid);
                            }
                        } else {
                            IdentifierClient.oaid = id;
                            IdentifierClient.onResult(8, id);
                        }
                    } catch (Exception ex) {
                        Log.e("VMS_SDK_Client", "readException:" + ex.toString());
                    }
                    // The notify runs after success, null or exception alike, so a thread waiting
                    // on IdentifierClient.lock is released whatever the outcome; notify wakes one
                    // waiter only.
                    Object idLock = IdentifierClient.lock;
                    synchronized (idLock) {
                        idLock.notify();
                    }
                } else {
                    // Any code other than 11 only logs an error.
                    Log.e("VMS_SDK_Client", "message type valid");
                }
                return;
            case 4:
                // Code 274 sends every file in the envelope directory, 275 checks for the legacy
                // directory, and 273 sends files one at a time from StatelessFiles.nextFile.
                int uploadWhat = msg.what;
                if (uploadWhat != 512) {
                    if (uploadWhat != 273) {
                        if (uploadWhat == 274) {
                            // Both 274 and 273 require the sender to be enabled and to hold a
                            // context.
                            if (StatelessSender.enabled) {
                                Context senderContext = StatelessSender.context;
                                if (senderContext == null) {
                                    return;
                                }
                                File[] sortedFiles = null;
                                try {
                                    Object filesLock = StatelessFiles.lock;
                                    // Listing happens under StatelessFiles.lock so code sharing
                                    // that lock cannot add or remove files mid-listing; the inner
                                    // synchronized on the same object is reentrant and adds no
                                    // waiting.
                                    synchronized (filesLock) {
                                        String dirPath = senderContext.getApplicationContext().getFilesDir() + File.separator + StatelessConfig.envelopeDir;
                                        if (!TextUtils.isEmpty(dirPath)) {
                                            File dir = new File(dirPath);
                                            synchronized (filesLock) {
                                                File[] listed = dir.listFiles();
                                                if (listed != null) {
                                                    if (listed.length != 0) {
                                                        // Comparators(13) fixes the order in which files are
                                                        // queued and therefore sent; an empty or unlistable
                                                        // directory leaves sortedFiles null.
                                                        Arrays.sort(listed, new Comparators(13));
                                                        sortedFiles = listed;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } catch (Throwable ex) {
                                    ErrorReporter.report(senderContext, ex);
                                }
                                // A fresh listing replaces the queue with absolute paths; when the
                                // listing found nothing, paths already in the queue are still
                                // processed.
                                if (sortedFiles != null) {
                                    LinkedList pending = StatelessSender.pendingFiles;
                                    if (pending.size() > 0) {
                                        pending.clear();
                                    }
                                    for (File sorted : sortedFiles) {
                                        StatelessSender.pendingFiles.add(sorted.getAbsolutePath());
                                    }
                                }
                                LinkedList queue = StatelessSender.pendingFiles;
                                if (queue.size() > 0) {
                                    String path;
                                    // pollFirst removes each path before it is handled and returns
                                    // null once the queue is empty, which ends the loop; an empty
                                    // path or a file that no longer exists is skipped.
                                    do {
                                        path = (String) queue.pollFirst();
                                        if (!TextUtils.isEmpty(path)) {
                                            File envelopeFile = new File(path);
                                            if (envelopeFile.exists()) {
                                                byte[] data = null;
                                                try {
                                                    // A read error is ignored, so data stays null for
                                                    // the upload call.
                                                    data = StatelessFiles.readBytes(path);
                                                } catch (Exception ignored) {
                                                }
                                                String name = envelopeFile.getName();
                                                // The first character of the file name is the upload
                                                // prefix, u when the name is empty; extractPath
                                                // takes the part of the name holding the Base64
                                                // upload path.
                                                String prefix = !TextUtils.isEmpty(name) ? name.substring(0, 1) : "u";
                                                String encodedPath = StatelessFiles.extractPath(name);
                                                String pathUrl = "";
                                                try {
                                                    // Invalid Base64 leaves pathUrl empty.
                                                    pathUrl = new String(Base64.decode(encodedPath, Base64.DEFAULT));
                                                } catch (Throwable ignored) {
                                                }
                                                Context storedContext = StatelessSender.context;
                                                // A stored sl_domain_p preference replaces the
                                                // shared server URL with an https address, and the
                                                // change stays in StatelessConfig for later sends.
                                                String domain = CoreUtils.getPreference(storedContext, "sl_domain_p", "");
                                                if (!TextUtils.isEmpty(domain)) {
                                                    StatelessConfig.serverUrl = "https://" + domain;
                                                }
                                                // explog is sent to its own fixed host and every
                                                // other path to the server URL; a file is deleted
                                                // only after a successful upload, with one retry of
                                                // the delete, while a failed upload leaves it for
                                                // the next listing.
                                                if (StatelessFiles.upload(pathUrl, "explog".equalsIgnoreCase(pathUrl) ? "https://pslog.umeng.com" : StatelessConfig.serverUrl, prefix, data) && !envelopeFile.delete()) {
                                                    envelopeFile.delete();
                                                }
                                            }
                                        }
                                    } while (path != null);
                                    queue.clear();
                                }
                                // Posting 275 after the batch makes the legacy directory check
                                // follow every 274 run.
                                StatelessSender.sendMessage(275);
                            }
                        } else if (uploadWhat == 275) {
                            try {
                                // An existing legacy directory leads to code 273, which drains it
                                // file by file and then deletes it; any error, for example a null
                                // context, is ignored.
                                File legacyDir = new File(StatelessSender.context.getFilesDir() + File.separator + StatelessConfig.legacyDir);
                                if (legacyDir.exists() && legacyDir.isDirectory()) {
                                    StatelessSender.sendMessage(273);
                                }
                            } catch (Throwable ignored) {
                            }
                        }
                    } else if (StatelessSender.enabled && StatelessSender.context != null) {
                        // Files come one at a time from nextFile until it returns null; a file is
                        // handled only when its parent directory has a name, which is the Base64
                        // form of the upload path.
                        try {
                            File next;
                            do {
                                next = StatelessFiles.nextFile(StatelessSender.context);
                                if (next != null && next.getParentFile() != null && !TextUtils.isEmpty(next.getParentFile().getName())) {
                                    Context sendContext = StatelessSender.context;
                                    String pathUrl = new String(Base64.decode(next.getParentFile().getName(), Base64.DEFAULT));
                                    // Files under these three paths are deleted without being
                                    // sent.
                                    if ("umpx_internal".equalsIgnoreCase(pathUrl) || "umpx_crash".equalsIgnoreCase(pathUrl) || "umpx_oplus_lbs".equalsIgnoreCase(pathUrl)) {
                                        new File(next.getAbsolutePath()).delete();
                                    } else {
                                        String prefix = "u";
                                        Logger.info("walle", "[stateless] handleProcessNext, pathUrl is " + pathUrl);
                                        byte[] data = null;
                                        try {
                                            data = StatelessFiles.readBytes(next.getAbsolutePath());
                                        } catch (Exception ignored) {
                                        }
                                        // The prefix is u by default, s for umpx_share and p for
                                        // the three push paths; for example a file under
                                        // umpx_push_logs is sent with prefix p.
                                        if ("umpx_share".equalsIgnoreCase(pathUrl)) {
                                            prefix = "s";
                                        }
                                        if ("umpx_push_launch".equalsIgnoreCase(pathUrl) || "umpx_push_register".equalsIgnoreCase(pathUrl) || "umpx_push_logs".equalsIgnoreCase(pathUrl)) {
                                            prefix = "p";
                                        }
                                        String domain = CoreUtils.getPreference(sendContext, "sl_domain_p", "");
                                        if (!TextUtils.isEmpty(domain)) {
                                            StatelessConfig.serverUrl = "https://" + domain;
                                        }
                                        // Same host choice as in code 274: explog has its own
                                        // host, others use the server URL, refreshed from
                                        // sl_domain_p just above.
                                        if (StatelessFiles.upload(pathUrl, "explog".equalsIgnoreCase(pathUrl) ? "https://pslog.umeng.com" : StatelessConfig.serverUrl, prefix, data)) {
                                            Logger.info("walle", "[stateless] Send envelope file success, delete it.");
                                            File sent = new File(next.getAbsolutePath());
                                            if (!sent.delete()) {
                                                Logger.info("walle", "[stateless] Failed to delete already processed file. We try again after delete failed.");
                                                sent.delete();
                                            }
                                        } else {
                                            // A failed upload returns at once, leaving the file
                                            // and the legacy directory in place for a later
                                            // trigger.
                                            Logger.info("walle", "[stateless] Send envelope file failed, abandon and wait next trigger!");
                                            return;
                                        }
                                    }
                                }
                            } while (next != null);
                        } catch (Throwable ex) {
                            // An exception ends the loop and is reported; the legacy cleanup below
                            // still runs.
                            ErrorReporter.report(StatelessSender.context, ex);
                        }
                        try {
                            // Once the loop ends, the legacy directory is removed if present; each
                            // path here returns, and errors such as a null context are ignored.
                            File legacyDir = new File(StatelessSender.context.getFilesDir() + File.separator + StatelessConfig.legacyDir);
                            if (legacyDir.exists() && legacyDir.isDirectory()) {
                                StatelessFiles.deleteDirectory(legacyDir);
                                return;
                            }
                            return;
                        } catch (Throwable ignored) {
                            return;
                        }
                    }
                } else {
                    Context idleContext = StatelessSender.context;
                }
                return;
            default:
                // The base Handler runs first; then code 0 checks a tag and message and code 1
                // builds a code-log record.
                super.handleMessage(msg);
                int logWhat = msg.what;
                if (logWhat == 0) {
                    // Every path of code 0 ends in a return, logging its reason only when
                    // CodeLogState.debug is set.
                    if (msg.getData() == null) {
                        if (CodeLogState.debug) {
                            Log.e("CodeLogManager", "writeMemory msg or msg data is null!");
                            return;
                        }
                        return;
                    }
                    BaseBundle data = msg.getData();
                    if (data == null) {
                        if (CodeLogState.debug) {
                            Log.e("CodeLogManager", "writeMemory bundle is null!");
                            return;
                        }
                        return;
                    }
                    String tag = data.getString("tag");
                    String message = data.getString("message");
                    // An empty tag or message logs the parameter error; past that, tags over 64 or
                    // messages over 1024 characters are rejected, so a 65-character tag logs the
                    // over-length error.
                    if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(message)) {
                        if (CodeLogState.debug) {
                            Log.e("CodeLogManager", "ULog parameter null!");
                            return;
                        }
                        return;
                    } else if (tag.length() > 64 || message.length() > 1024) {
                        if (CodeLogState.debug) {
                            Log.e("CodeLogManager", "ULog tag or message over length!");
                            return;
                        }
                        return;
                    } else {
                        // A valid tag and message reach this branch, which reports that logging is
                        // not initialised.
                        if (CodeLogState.debug) {
                            Log.e("CodeLogManager", "ULog not init!");
                            return;
                        }
                        return;
                    }
                }
                // Code 1 acts only when the shared buffer holds text; the end time is stamped now
                // and also stored in CodeLogState, while the start time is written as 0.
                if (logWhat == 1 && CodeLogState.buffer.length() > 0) {
                    CodeLogState.endTime = System.currentTimeMillis();
                    JSONObject codeLog = null;
                    try {
                        codeLog = new JSONObject();
                        codeLog.put("taskid", "");
                        codeLog.put("status", 0);
                        codeLog.put("time_start", 0L);
                        codeLog.put("time_end", CodeLogState.endTime);
                        byte[] bytes = CodeLogState.encodedUid.getBytes();
                        String uid = "";
                        try {
                            // The stored uid is Base64 in the URL-safe alphabet without wrapping
                            // or padding; a decode error is logged and uid stays empty.
                            uid = new String(Base64.decode(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
                        } catch (Throwable decodeError) {
                            com.efs.sdk.base.core.util.Log.e("efs.base", "decode error", decodeError);
                        }
                        codeLog.put("uid", uid);
                        codeLog.put("did", CodeLogState.deviceId);
                        codeLog.put("body", CodeLogState.buffer);
                    } catch (Throwable ex) {
                        ex.printStackTrace();
                    }
                    // codeLog is created before any put, so a failure part way leaves it non-null
                    // with the fields set so far, and it is still wrapped below.
                    if (codeLog != null) {
                        // The record is wrapped under the key codelog in an EfsJSONLog of type
                        // codelogperf with a begin time of 0 and the same end time.
                        EfsJSONLog perfLog = new EfsJSONLog("codelogperf");
                        perfLog.setLogBeginTime(0L);
                        perfLog.setLogEndTime(CodeLogState.endTime);
                        perfLog.put("codelog", codeLog);
                    }
                    return;
                }
                return;
        }
    }
}
