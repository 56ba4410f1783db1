// Stand-in (plain) for library internals under obfuscated names; CompatStub, which nothing in the app creates, overrides these.
package x

class a_2
