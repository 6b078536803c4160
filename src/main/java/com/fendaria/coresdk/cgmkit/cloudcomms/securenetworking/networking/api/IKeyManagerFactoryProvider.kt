package com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.api

import javax.net.ssl.KeyManager

interface IKeyManagerFactoryProvider {
    /**
     * Returns the key managers to use for secure connections.
     */
    fun getKeyManagers(): Array<KeyManager>
}
