// Stand-in for the analytics SDK's comparators (not served by any registry): kind 13 orders files oldest first.
package common

import java.io.File

class Comparators(@JvmField val kind: Int) : Comparator<File> {
    override fun compare(a: File, b: File) = compareValuesBy(a, b, File::lastModified, File::getName)
}
