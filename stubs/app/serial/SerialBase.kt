// Stand-in (plain): SerialUtil's supertype, with no members.
package app.serial

interface SerialBase
