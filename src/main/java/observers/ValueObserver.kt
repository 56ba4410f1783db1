package observers

import java.io.File

interface ValueObserver {
    fun canHandle(file: File?, flags: Int): Boolean
}
