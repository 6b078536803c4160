package app.ui

import com.fendaria.coresdk.cgmkit.cloudservices.genericRequests.AbstractEndpoint

data class SessionEndpoint(
    override val path: String = "",
    override val useSignature: Boolean = false,
    override val useSession: Boolean = true
) : AbstractEndpoint() {
    // Routes no dispatch codes, as the built endpoints (SignedPathEndpoint) do.
    override fun dispatch(index: Int, vararg args: Any?): Any? = null
}
