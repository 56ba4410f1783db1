// Stand-in (plain) for library internals under obfuscated names; CompatStub, a class nothing in the app builds, overrides these.
package l0

interface d
interface e
interface j
