package com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking

import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.Endpoint

/**
 * The URL of this endpoint on the PKI/UDP server at [baseUrl]. A [Endpoint.Custom] names its own path; the tree
 * holds no path for the other endpoints, so their requests go to the configured base URL itself.
 */
internal fun Endpoint.resolvePkiURL(baseUrl: String?): String {
    val base = baseUrl.orEmpty()
    return when (this) {
        is Endpoint.Custom -> base.trimEnd('/') + "/" + path.trimStart('/')
        else -> base
    }
}
