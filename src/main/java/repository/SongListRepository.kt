package repository

/**
 * Interim: the song-list view model's repository (kind 17). app.oaid.SongListRepository is this
 * class under its full name; it joins the build with the internals it depends on.
 */
class SongListRepository(val kind: Int)
