package com.fendaria.coresdk.cgmkit.cloudservices.genericRequests

/**
 * A request to a server path sent through secure networking, with its body [data].
 */
data class SecureCloudRequest<out T : Any>(
    val path: String,
    val data: T,
    val useSession: Boolean
)
