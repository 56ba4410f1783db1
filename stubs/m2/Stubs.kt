// Stand-in (plain) for library internals under obfuscated names; CompatStub, a class nothing in the app builds, overrides these.
package m2

interface a_2
interface b
