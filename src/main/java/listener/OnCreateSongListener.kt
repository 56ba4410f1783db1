package listener

/** The screen that opened a CreateSongPopup (the song-list page); the popup's actions cast it back. */
interface OnCreateSongListener
