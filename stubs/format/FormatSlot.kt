// Stand-in (plain): used only by SongListRepository roles that nothing in the app runs.
package format

class FormatSlot
