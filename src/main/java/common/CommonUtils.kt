/*
 * Groups static helpers callable from Java and Kotlin: strings built from c.k, a file permission
 * tweak, a producer-channel wait with cleanup, polymorphic serializer lookup for decoding and
 * encoding, lazy delegates chosen by thread-safety mode, and reflective GlideModule instantiation
 * that always ends in an exception. Apart from the public mutable tag field, the helpers keep no
 * state.
 */
package common

import android.system.Os

import com.bumptech.glide.c

import java.io.File
import java.lang.reflect.InvocationTargetException

import k4.g0

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.resume
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.internal.AbstractPolymorphicSerializer

object CommonUtils {

    @JvmStatic
    fun getHosts():java.util.ArrayList<String> {
        val hosts = java.util.ArrayList<String>(3)
        hosts.add(c.k("").replace("https://",""))
        hosts.add(c.k("").replace("https://",""))
        hosts.add(c.k("").replace("https://",""))
        return hosts
    }

    @JvmField
    var tag: String? = null

    @JvmStatic
    fun buildCacheKey() : String {
        // The key is the two c.k results joined with no separator.
        return c.k("")+c.k("")
    }

    // Sets the execute bit for others when it is missing
    @JvmStatic
    fun makeExecutable(file: File) = runCatching {
        // runCatching turns any stat or chmod failure into false; true means the bit was already
        // set or has now been added.
        val mode = Os.stat(file.absolutePath).st_mode
        if ((mode and 1) == 0) {
            Os.chmod(file.absolutePath, mode or 1)
        }
    }.isSuccess

    @JvmStatic
    suspend fun ProducerScope<*>.awaitClose2(block: () -> Unit) {
        // The current coroutine's Job must be this producer scope itself, so a call from a child
        // coroutine fails at once.
        if (kotlin.coroutines.coroutineContext[Job] !== this) {
            throw IllegalStateException("awaitClose() can only be invoked from the producer context")
        }
        try {
            // This suspends until the channel closes, and block sits in finally, so it also runs
            // when the wait is cancelled.
            kotlinx.coroutines.suspendCancellableCoroutine<Unit> { cont ->
                invokeOnClose { _ -> cont.resume(Unit) }
            }
        } finally {
            block()
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    @OptIn(InternalSerializationApi::class)
    fun AbstractPolymorphicSerializer<*>.findSerializer(decoder: j4.c, value: String?): DeserializationStrategy<*> {
        val module = decoder.serializersModule
        // The receiver must be a PolymorphicSerializer, or this cast throws ClassCastException.
        val baseClass = (this as PolymorphicSerializer<*>).baseClass
        val moduleImpl = module as n4.d
        // Serializer registered for the base class under the given name
        val named = (moduleImpl.d as Map<Any?, Any?>)[baseClass] as Map<Any?, Any?>?
        val registered = named?.get(value) as? KSerializer<*>
        val result = registered ?: run {
            // Fall back to the default deserializer provider of the base class
            val provider = (moduleImpl.e as Map<Any?, Any?>)[baseClass] as? (String?) -> Any?
            provider?.invoke(value) as DeserializationStrategy<*>?
        }
        // With neither a named serializer nor a default provider, g0.l is called with the name and
        // the base class.
        return result ?: g0.l(value, baseClass)
    }

    @JvmStatic
    @OptIn(InternalSerializationApi::class)
    fun AbstractPolymorphicSerializer<*>.findEncodingSerializer(encoder: j4.f, value: Any): SerializationStrategy<*> {
        val module = encoder.serializersModule
        val baseClass = (this as PolymorphicSerializer<*>).baseClass
        // When the module finds no serializer, g0.l gets the subclass's simple name, or its
        // toString when simpleName is null.
        return module.c(value, baseClass) ?: value::class.let { subClass ->
            g0.l(subClass.simpleName ?: subClass.toString(), baseClass)
        }
    }

    // Creates the lazy implementation that matches the ordinal of the given mode
    @JvmStatic
    fun <T> lazyWithMode(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> =
        when (mode.ordinal) {
            // Ordinals follow LazyThreadSafetyMode's declaration order: 0 is SYNCHRONIZED, 1 is
            // PUBLICATION and 2 is NONE, so the else branch cannot be reached.
            0 -> x3.m_2(initializer)
            1 -> x3.l_2<T>().apply {
                a = initializer
                b = x3.u_2.a
            }
            2 -> x3.y_2<T>().apply {
                a = initializer
                b = x3.u_2.a
            }
            else -> throw NoWhenBranchMatchedException()
        }

    @JvmStatic
    fun <T> synchronizedLazy(initializer: () -> T): x3.m_2<T> = x3.m_2(initializer)

    /**
     * Instantiates the given GlideModule implementation class and rejects the result,
     * which is never accepted as a GlideModule.
     */
    @JvmStatic
    fun instantiateGlideModule(className: String) {
        val clazz = try {
            // A missing class becomes an IllegalArgumentException with the ClassNotFoundException
            // as its cause.
            Class.forName(className)
        } catch (e: ClassNotFoundException) {
            throw IllegalArgumentException("Unable to find GlideModule implementation", e)
        }
        val module: Any = try {
            // This needs a no-argument constructor, and throwModuleError rethrows each of the four
            // reflective failures wrapped in a RuntimeException.
            clazz.getDeclaredConstructor().newInstance()
        } catch (e: InstantiationException) {
            throwModuleError(clazz, e)
        } catch (e: IllegalAccessException) {
            throwModuleError(clazz, e)
        } catch (e: NoSuchMethodException) {
            throwModuleError(clazz, e)
        } catch (e: InvocationTargetException) {
            throwModuleError(clazz, e)
        }
        // This line runs only after the instance is built, so every path through the method
        // throws.
        throw RuntimeException("Expected instanceof GlideModule, but found: $module")
    }

    @JvmStatic
    fun throwModuleError(clazz: Class<*>, e: ReflectiveOperationException): Nothing {
        throw RuntimeException("Unable to instantiate GlideModule implementation for $clazz", e)
    }
}
