// Stand-in for the analytics SDK's build info (not served by any registry).
package sdk

object SdkInfo {
    @JvmField var mode = 0
}
