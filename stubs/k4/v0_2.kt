// Stand-in for a kotlinx.serialization internal (a triple serializer under an obfuscated name); only a ListBindingHandler kind that nothing in the app creates uses it.
package k4

import kotlinx.serialization.KSerializer

class v0_2(val a: KSerializer<*>, val b: KSerializer<*>, val c: KSerializer<*>)
