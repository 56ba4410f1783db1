// Stand-in (plain): used only by AdEventHandler kinds that nothing in the app constructs.
package describe

interface DescriptionSink {
    fun appendText(value: String): DescriptionSink
    fun appendDescriptionOf(value: Describable): DescriptionSink
    fun appendValue(value: Any?): DescriptionSink
    fun appendGroup(separator: String?, values: List<*>): DescriptionSink
}

interface Describable {
    fun describeTo(sink: DescriptionSink)
}
