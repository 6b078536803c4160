package com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.model

import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.Endpoint

/**
 * Data structure for configuring the different URLs the Networking library should use for fetching
 * encryption keys and sending requests.
 */
data class SecureNetworkURLConfig (
    var clmProxyBaseURL: String,
    var udpBaseURL: String?,
    var sessionKeyEndpoint: Endpoint
)
