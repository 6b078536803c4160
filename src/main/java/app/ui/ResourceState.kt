/*
 * Holds a loaded resource with its request status, staleness flag and source; construction throws
 * IllegalArgumentException when status is CLEARED.
 */
package app.ui

import com.bumptech.glide.integration.ktx.ExperimentGlideFlows

@ExperimentGlideFlows
internal data class ResourceState<ResourceT>(
    override val status: ResourceRequest,
    val data: ResourceT,
    val isStale: Boolean,
    val source: DataSource4,
) : ResourceFlow<ResourceT>() {
    init {
        require(status != ResourceRequest.CLEARED)
    }
}
