package com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.universal

internal class PKISecureNetworkingProvider {

    companion object
}
