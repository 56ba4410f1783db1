// Stand-in for the open-ID SDK's cache (not served by any registry): each ID's value and the time it was updated.
package openid

class OpenIdValue {
    @JvmField var value: String? = null
    @JvmField var updateTime = 0L
}

class OpenIdStore {
    @JvmField val oaid = OpenIdValue()
    @JvmField val vaid = OpenIdValue()
    @JvmField val aaid = OpenIdValue()
    @JvmField val udid = OpenIdValue()

    companion object {
        private val instance = OpenIdStore()

        @JvmStatic
        fun getInstance() = instance
    }
}
