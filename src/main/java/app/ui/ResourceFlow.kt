/*
 * Declares an abstract base, generic over a resource type, whose subclasses supply a
 * ResourceRequest.
 */
package app.ui

import com.bumptech.glide.integration.ktx.ExperimentGlideFlows

@ExperimentGlideFlows
abstract class ResourceFlow<ResourceT : Any?> {
    abstract fun getRequest(): ResourceRequest
}
