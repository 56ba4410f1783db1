// Stand-in (plain) for library internals under obfuscated names; CompatStub, which nothing in the app creates, overrides these.
package k1

interface c
interface m_2
class h
open class s_2
class n_2(val value: Long) : s_2()
class v_2
