/*
 * Groups HTTP helpers in a companion object with an instance that gives fixed answers for many
 * small interfaces. The companion decides which headers are end-to-end, drops response bodies, and
 * turns a protocol list into names and then into a length-prefixed byte form, with encodeProtocols
 * built on protocolNames. On the instance, the Int methods return constants, several others do
 * nothing or throw, and n writes a GIF resource's bytes to a file. As a Lifecycle it keeps no
 * listeners. The instance holds no mutable state, and kind is stored but never changes a result.
 */
package app.network

import W.p_2

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener
import com.bumptech.glide.util.ByteBufferUtil

import android.util.Log

import com.bumptech.glide.load.resource.gif.GifDrawable

import java.io.File
import java.io.IOException
import java.util.Collections

import k1.m_2
import k1.n_2
import k1.s_2
import k1.v_2

import okhttp3.Protocol
import okhttp3.Response

import okio.Buffer

import v4.A_2

/**
 * Shared implementation of several small interfaces; [kind] selects the variant.
 */
class CompatStub(@JvmField val kind: Int) : p_2, k1.c, m_2, k2.e, l0.e, l0.d, l0.j, n.b, m2.a_2, m2.b, s1.h, t0.f, A_2, Lifecycle {

  companion object {
    /** Returns true if `fieldName` is an end-to-end HTTP header, as opposed to a hop-by-hop HTTP header. */
    @JvmStatic
    fun isEndToEndHeader(fieldName: String): Boolean {
      // Compares the name against the eight hop-by-hop names, ignoring case, so "keep-alive" gives
      // false and "Content-Type" gives true; every other name counts as end-to-end.
      return !("Connection".equals(fieldName, ignoreCase = true) ||
          "Keep-Alive".equals(fieldName, ignoreCase = true) ||
          "Proxy-Authenticate".equals(fieldName, ignoreCase = true) ||
          "Proxy-Authorization".equals(fieldName, ignoreCase = true) ||
          "TE".equals(fieldName, ignoreCase = true) ||
          "Trailers".equals(fieldName, ignoreCase = true) ||
          "Transfer-Encoding".equals(fieldName, ignoreCase = true) ||
          "Upgrade".equals(fieldName, ignoreCase = true))
    }

    /** Returns a copy of response without its body, or response itself if it has no body. */
    @JvmStatic
    fun stripBody(response: Response?): Response? {
      // A null response comes back as null; otherwise the builder copies the response and only the
      // body is dropped, so status and headers carry over and the passed response is not changed.
      return if (response?.body != null) response.newBuilder().body(null).build() else response
    }

    @JvmStatic
    fun protocolNames(protocols: List<Protocol>): ArrayList<String> {
      // HTTP_1_0 is left out and the rest keep their order, each turned into its protocol string;
      // for example [HTTP_1_0, HTTP_1_1, HTTP_2] gives ["http/1.1", "h2"].
      return protocols.filter { it !== Protocol.HTTP_1_0 }.mapTo(ArrayList()) { it.toString() }
    }

    /** Encodes each protocol name prefixed by its length. */
    @JvmStatic
    fun encodeProtocols(protocols: List<Protocol>): ByteArray {
      val protocolsBytes = Buffer().apply {
        for (protocol in protocolNames(protocols)) {
          // Each name is written as one length byte followed by its UTF-8 text, so "h2" becomes
          // the byte 2 and then the two characters.
          writeByte(protocol.length)
          writeUtf8(protocol)
        }
      }
      // Reading drains the buffer into a new array, so the bytes follow the order that
      // protocolNames returned.
      return protocolsBytes.readByteArray()
    }

    @JvmStatic
    fun isDalvik(): Boolean {
      // If java.vm.name is unset the property is null, which never equals "Dalvik", so the check
      // then gives false.
      return "Dalvik" == System.getProperty("java.vm.name")
    }
  }

  /**
   * Both branches of this when, and of every other when on kind in this class, return the same
   * constant, so the value never depends on kind.
   */
  override fun A(): Int = when (kind) {
    13 -> 44
    else -> 44
  }

  /**
   * Ignores its argument and does nothing.
   */
  override fun B(o: Any?) {}

  override fun C(): Int = when (kind) {
    13 -> 52
    else -> 52
  }

  override fun D(): Int = when (kind) {
    13 -> 9
    else -> 9
  }

  override fun E(): Int = when (kind) {
    13 -> 15
    else -> 15
  }

  override fun F(): Int = when (kind) {
    13 -> 36
    else -> 36
  }

  override fun G(): Int = when (kind) {
    13 -> 18
    else -> 18
  }

  override fun H(): Int = when (kind) {
    13 -> 38
    else -> 38
  }

  override fun I(): Float = 0.0f

  override fun J(): Int = when (kind) {
    13 -> 10
    else -> 10
  }

  override fun K(): Int = when (kind) {
    13 -> 40
    else -> 40
  }

  /**
   * Listeners are never stored, so removing one has nothing to undo.
   */
  override fun removeListener(listener: LifecycleListener) {}

  /**
   * Returns the shared empty set rather than a new collection.
   */
  override fun M(): Set<Nothing> = Collections.emptySet()

  override fun N(): Int = when (kind) {
    13 -> 32
    else -> 32
  }

  override fun O(): Int = when (kind) {
    13 -> 45
    else -> 45
  }

  override fun P(): Int = when (kind) {
    13 -> 53
    else -> 53
  }

  /**
   * Returns -1 without reading the input.
   */
  override fun Q(input: k1.h): Long = -1L

  override fun R(): Int = when (kind) {
    13 -> 39
    else -> 39
  }

  override fun S(): Int = when (kind) {
    13 -> 27
    else -> 27
  }

  override fun T(): Int = when (kind) {
    13 -> 19
    else -> 19
  }

  override fun U(): Int = when (kind) {
    13 -> 41
    else -> 41
  }

  override fun V(): Int = when (kind) {
    13 -> 30
    else -> 30
  }

  override fun W(): Int = when (kind) {
    13 -> 34
    else -> 34
  }

  override fun X(): Int = when (kind) {
    13 -> 28
    else -> 28
  }

  override fun Y(): Int = when (kind) {
    13 -> 51
    else -> 51
  }

  override fun Z(): Int = when (kind) {
    13 -> 6
    else -> 6
  }

  override fun a(): Int = when (kind) {
    13 -> 42
    else -> 42
  }

  override fun a0(): Int = when (kind) {
    13 -> 33
    else -> 33
  }

  override fun b(): Int = when (kind) {
    13 -> 26
    else -> 26
  }

  override fun b0(): Int = when (kind) {
    13 -> 49
    else -> 49
  }

  override fun c(): Int = when (kind) {
    13 -> 46
    else -> 46
  }

  /**
   * Every call throws; o, o0, s and l below also throw on every call.
   */
  override fun c0() {
    throw UnsupportedOperationException()
  }

  override fun d(): Int = when (kind) {
    13 -> 31
    else -> 31
  }

  override fun d0(): Int = when (kind) {
    13 -> 8
    else -> 8
  }

  override fun e(): Int = when (kind) {
    13 -> 29
    else -> 29
  }

  override fun e0(): Int = when (kind) {
    13 -> 47
    else -> 47
  }

  override fun f(): Int = when (kind) {
    13 -> 25
    else -> 25
  }

  override fun f0(): Int = when (kind) {
    13 -> 54
    else -> 54
  }

  override fun g(): Int = when (kind) {
    13 -> 58
    else -> 58
  }

  /**
   * A new object is built on each call, so callers never share one instance.
   */
  override fun g0(): s_2 = n_2(-9223372036854775807L)

  override fun h(): Int = when (kind) {
    13 -> 37
    else -> 37
  }

  override fun h0(): Int = when (kind) {
    13 -> 13
    else -> 13
  }

  override fun i(): Int = when (kind) {
    13 -> 55
    else -> 55
  }

  override fun i0(): Int = when (kind) {
    13 -> 21
    else -> 21
  }

  override fun isEmpty(): Boolean = true

  /**
   * Hands back its argument unchanged.
   */
  override fun j(l: Long): Long = l

  override fun j0(): Int = when (kind) {
    13 -> 17
    else -> 17
  }

  override fun k(): Int = when (kind) {
    13 -> 35
    else -> 35
  }

  override fun k0(): Int = when (kind) {
    13 -> 43
    else -> 43
  }

  override fun l(value: Float): Boolean {
    throw IllegalStateException("not implemented")
  }

  override fun l0(): Float = 1.0f

  override fun m(): Int = when (kind) {
    13 -> 20
    else -> 20
  }

  override fun m0(): Int = when (kind) {
    13 -> 22
    else -> 22
  }

  /**
   * Any o that is not a Resource holding a GifDrawable fails with a ClassCastException before the
   * write; only an IOException from the write is caught and turned into false.
   */
  override fun n(o: Any, file: File, options: Options): Boolean {
    val drawable = (o as Resource<*>).get() as GifDrawable
    var success: Boolean
    try {
      // asReadOnlyBuffer gives a view with its own position, so writing the bytes does not move
      // the drawable's buffer position.
      ByteBufferUtil.toFile(drawable.buffer.asReadOnlyBuffer(), file)
      success = true
    } catch (e: IOException) {
      // The warning is logged only when the GifEncoder tag is enabled at WARN, but false is
      // returned either way.
      if (Log.isLoggable("GifEncoder", Log.WARN)) {
        Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
      }
      success = false
    }
    return success
  }

  override fun n0(): Int = when (kind) {
    13 -> 59
    else -> 59
  }

  override fun o(): x.a_2 {
    throw IllegalStateException("not implemented")
  }

  override fun o0(i: Int, i1: Int): v_2 {
    throw UnsupportedOperationException()
  }

  override fun p(): Int = when (kind) {
    13 -> 60
    else -> 60
  }

  override fun p0(): Int = when (kind) {
    13 -> 48
    else -> 48
  }

  override fun q(): Int = when (kind) {
    13 -> 50
    else -> 50
  }

  override fun q0(): Int = when (kind) {
    13 -> 57
    else -> 57
  }

  override fun r(): Int = when (kind) {
    13 -> 24
    else -> 24
  }

  override fun r0(): Int = when (kind) {
    13 -> 14
    else -> 14
  }

  override fun s(value: s_2) {
    throw UnsupportedOperationException()
  }

  override fun s0(): Int = when (kind) {
    13 -> 12
    else -> 12
  }

  override fun t(value: Float): Boolean = false

  override fun t0(l: Long) {}

  override fun u(): Int = when (kind) {
    13 -> 61
    else -> 61
  }

  override fun u0(): Int = when (kind) {
    13 -> 56
    else -> 56
  }

  /**
   * Returns 1 without looking at options.
   */
  override fun v(options: Options): Int = 1

  override fun v0(): Int = when (kind) {
    13 -> 11
    else -> 11
  }

  override fun w(): Int = when (kind) {
    13 -> 16
    else -> 16
  }

  override fun x(): Int = when (kind) {
    13 -> 7
    else -> 7
  }

  override fun y(): Int = when (kind) {
    13 -> 23
    else -> 23
  }

  /**
   * The listener gets onStart at once on the calling thread, and because it is not kept it
   * receives no later lifecycle event from this object.
   */
  override fun addListener(listener: LifecycleListener) {
    listener.onStart()
  }
}
