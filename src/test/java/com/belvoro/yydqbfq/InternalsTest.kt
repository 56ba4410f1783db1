/*
 * Calls small app helpers directly, each with fixed input and an exact expected output. No screen
 * is built apart from one bare Activity for the task runner, and Robolectric supplies the main
 * looper the one-shot event needs.
 */
package com.belvoro.yydqbfq

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.constants.impl.ConstantsTable
import app.network.CompatStub
import app.serial.SerialUtil
import app.splash2.AdEventHandler
import app.task.TaskRunnable
import com.belvoro.yydqbfq.event.SingleLiveEvent
import kotlinx.serialization.descriptors.PrimitiveKind
import okhttp3.Protocol
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import records.FieldSource

/** The internals' public calls: HTTP headers and protocol encoding, ISO durations and descriptors, constant slots, one-shot events, field records and the bar task. */
@RunWith(RobolectricTestRunner::class)
class InternalsTest {
    @Test
    fun headersAndProtocolEncoding() {
        assertFalse(CompatStub.isEndToEndHeader("transfer-encoding"))
        assertTrue(CompatStub.isEndToEndHeader("Content-Type"))
        // HTTP/1.0 is left out, and the other two keep their input order.
        assertEquals(listOf("h2", "http/1.1"), CompatStub.protocolNames(listOf(Protocol.HTTP_1_0, Protocol.HTTP_2, Protocol.HTTP_1_1)))
        // In the wire form each name is preceded by its length byte: 2, then the two characters.
        assertArrayEquals(byteArrayOf(2, 'h'.code.toByte(), '2'.code.toByte()), CompatStub.encodeProtocols(listOf(Protocol.HTTP_2)))
    }

    @Test
    fun isoDurationsParseAndDescriptorsAreBuilt() {
        // PT1M30S is 90 s, that is 90 000 000 000 ns, shifted left one bit. The negative case
        // works the same way from −1.5 s.
        assertEquals(90_000_000_000L shl 1, SerialUtil.parseIsoDuration("PT1M30S"))
        assertEquals(-1_500_000_000L shl 1, SerialUtil.parseIsoDuration("-PT1.5S"))
        val song = SerialUtil.buildClassDescriptor("Song") { element("title"); element("artist") }
        assertEquals(2, song.elementsCount)
        // A blank serial name is refused, and so is a primitive descriptor that reuses a built-in
        // primitive's serial name.
        assertThrows(IllegalArgumentException::class.java) { SerialUtil.buildClassDescriptor(" ") {} }
        assertThrows(IllegalArgumentException::class.java) { SerialUtil.primitiveDescriptor("kotlin.Int", PrimitiveKind.INT) }
    }

    @Test
    fun constantSlotsAnswerTheirNumbers() {
        val table = ConstantsTable(0)
        assertEquals(36, table.slot36())
        assertEquals(43, table.extraSlot3())
    }

    @Test
    fun singleLiveEventDeliversEachValueOnce() {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override fun getLifecycle() = registry
        }
        val event = SingleLiveEvent<String>()
        val seen = ArrayList<String?>()
        event.observe(owner) { seen.add(it) }
        event.value = "a"
        // This second observer joins after the value was set and must not receive it, and the
        // first observer must get it only once.
        event.observe(owner) { seen.add("second:$it") }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("a"), seen)
    }

    @Test
    fun aRecordKeepsItsFieldsAndTheBarTaskRuns() {
        val fields = mapOf("title" to "歌1")
        // The record's field map must equal the map the FieldSource returned.
        assertEquals(fields, AdEventHandler(object : FieldSource { override fun fields() = fields }, 0).buildRecord().fields)
        // The activity is built but never created, and the task must run on it without throwing.
        TaskRunnable(Robolectric.buildActivity(Activity::class.java).get()).run()
    }
}
