/*
 * Wraps a request status and an optional drawable as a ResourceFlow result, and its constructor
 * refuses the SUCCEEDED status by throwing.
 */
package app.ui

import android.graphics.drawable.Drawable
import com.bumptech.glide.integration.ktx.ExperimentGlideFlows

@ExperimentGlideFlows
data class DrawableResult<ResourceT>(
    public override val status: ResourceRequest,
    public val drawable: Drawable?,
) : ResourceFlow<ResourceT>() {
    init {
        when (status) {
            // The mask expression equals value xor 29235, truncated to Short, and keys the message
            // decode.
            ResourceRequest.SUCCEEDED ->
                throw IllegalArgumentException(
                    MessageDecoder.decode(
                        "",
                        SeedProviderB.value().let { value -> (value.inv() and 29235) or (value and 29235.inv()) }
                            .toShort()
                    )
                )
            ResourceRequest.CLEARED,
            ResourceRequest.RUNNING,
            ResourceRequest.FAILED,
            -> {}
        }
    }
}
