/*
 * Bundles a request's URL, byte payload, headers and millisecond timeout.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.model

/**
 * 16000 ms, used when no timeout is given.
 */
const val DEFAULT_TIMEOUT_MS: Int = 16 * 1000

class HttpRequest(
    internal val url: String,
    internal val payload: ByteArray,
    internal val headers: Map<String, String>,
    internal val timeoutMs: Int = DEFAULT_TIMEOUT_MS
)
