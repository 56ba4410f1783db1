// Stand-in (plain): used only by AdEventHandler kinds that nothing in the app constructs.
package iteration

class ArrayValues(val array: Any) : Iterator<Any?> {
    private var index = 0
    override fun hasNext() = index < java.lang.reflect.Array.getLength(array)
    override fun next(): Any? = java.lang.reflect.Array.get(array, index++)
}

class DescribingIterator : Iterator<Any?> {
    var source: Iterator<Any?>? = null
    override fun hasNext() = source?.hasNext() == true
    override fun next() = source!!.next()
}
