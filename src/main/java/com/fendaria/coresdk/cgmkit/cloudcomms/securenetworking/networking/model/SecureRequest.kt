package com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.model

import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.signedmessage.payloads.api.PayloadSerializer

/**
 * A request to send as a signed message.
 * @property path the full URL the request is posted to
 * @property payload the typed request payload
 * @property requestSerializer turns [payload] into bytes
 * @property responseSerializer turns the payload of the answer into [R]
 * @property keyUsage which keys sign and encrypt the message
 * @property expectsSecureResponse true when the server answers with a signed message to verify and decrypt
 * @property sessionKeys the session keys that sign and encrypt the message when [keyUsage] is [KeyUsage.SESSION]
 */
class SecureRequest<P : Any, R>(
    val path: String,
    val payload: P,
    val requestSerializer: PayloadSerializer<P>,
    val responseSerializer: PayloadSerializer<R>,
    val keyUsage: KeyUsage,
    val expectsSecureResponse: Boolean = false,
    val sessionKeys: SessionKeys? = null
)
