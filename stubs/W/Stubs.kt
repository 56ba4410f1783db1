// Stand-in (plain) for library internals under obfuscated names; CompatStub, which nothing in the app creates, overrides these.
package W

import com.bumptech.glide.load.Options
import java.io.File
import k1.s_2
import k1.v_2

interface p_2 {
    fun A(): Int
    fun B(o: Any?)
    fun C(): Int
    fun D(): Int
    fun E(): Int
    fun F(): Int
    fun G(): Int
    fun H(): Int
    fun I(): Float
    fun J(): Int
    fun K(): Int
    fun M(): Set<Nothing>
    fun N(): Int
    fun O(): Int
    fun P(): Int
    fun Q(input: k1.h): Long
    fun R(): Int
    fun S(): Int
    fun T(): Int
    fun U(): Int
    fun V(): Int
    fun W(): Int
    fun X(): Int
    fun Y(): Int
    fun Z(): Int
    fun a(): Int
    fun a0(): Int
    fun b(): Int
    fun b0(): Int
    fun c(): Int
    fun c0()
    fun d(): Int
    fun d0(): Int
    fun e(): Int
    fun e0(): Int
    fun f(): Int
    fun f0(): Int
    fun g(): Int
    fun g0(): s_2
    fun h(): Int
    fun h0(): Int
    fun i(): Int
    fun i0(): Int
    fun isEmpty(): Boolean
    fun j(l: Long): Long
    fun j0(): Int
    fun k(): Int
    fun k0(): Int
    fun l(value: Float): Boolean
    fun l0(): Float
    fun m(): Int
    fun m0(): Int
    fun n(o: Any, file: File, options: Options): Boolean
    fun n0(): Int
    fun o(): x.a_2
    fun o0(i: Int, i1: Int): v_2
    fun p(): Int
    fun p0(): Int
    fun q(): Int
    fun q0(): Int
    fun r(): Int
    fun r0(): Int
    fun s(value: s_2)
    fun s0(): Int
    fun t(value: Float): Boolean
    fun t0(l: Long)
    fun u(): Int
    fun u0(): Int
    fun v(options: Options): Int
    fun v0(): Int
    fun w(): Int
    fun x(): Int
    fun y(): Int
}
