package app.ui

import com.fendaria.coresdk.cgmkit.cloudservices.genericRequests.AbstractEndpoint

/** The photo-upload endpoint of ICloudService.upload (its path is hidden in the code, as SessionEndpoint's is). */
class PhotoRequestConfig(
    override val path: String = "",
    override val useSignature: Boolean = false,
    override val useSession: Boolean = true,
) : AbstractEndpoint() {
    // The endpoint routes no dispatch codes.
    override fun dispatch(index: Int, vararg args: Any?): Any? = null
}
