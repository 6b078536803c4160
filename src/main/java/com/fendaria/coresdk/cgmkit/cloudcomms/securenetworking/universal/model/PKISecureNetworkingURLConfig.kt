package com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.universal.model

/**
 * A model denoting a url config object that contains a host app's UDP and GCS base url strings,
 * and an optional app instance token URL string.
 */
data class PKISecureNetworkingURLConfig(var udpBaseURL: String?, var gcsBaseURL: String?, var appInstanceTokenURL: String? = null)
