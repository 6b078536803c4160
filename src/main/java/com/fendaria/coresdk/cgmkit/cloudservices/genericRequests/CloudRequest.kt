/*
 * Bundles an endpoint with a payload and a timeout that defaults to 16000 milliseconds.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.genericRequests

data class CloudRequest<out T : Any>(
    val endpoint: AbstractEndpoint,
    val data: T,
    val timeoutInMilliseconds: Int = 16000)
