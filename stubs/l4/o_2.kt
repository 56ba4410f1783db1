// Stand-in (plain) for a kotlinx.serialization internal under an obfuscated name; only SelectorFunction, which nothing in the app calls, uses it.
package l4

class o_2
