// Stand-in (plain) for library internals under obfuscated names; CompatStub, a class nothing in the app builds, overrides these.
package s1

interface h
