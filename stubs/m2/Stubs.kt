// Stand-in (plain) for library internals under obfuscated names; CompatStub, which nothing in the app creates, overrides these.
package m2

interface a_2
interface b
