// Stand-in for the analytics SDK's imprint listener type (not served by any registry).
package imprint

interface ImprintListener {
    fun onImprintValueChanged(changedKey: String?, newImprintValue: String?)
}
