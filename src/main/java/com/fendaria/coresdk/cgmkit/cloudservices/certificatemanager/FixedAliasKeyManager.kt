package com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager

import java.net.Socket
import java.security.Principal
import java.security.PrivateKey
import java.security.cert.X509Certificate
import javax.net.ssl.X509KeyManager

/**
 * An [X509KeyManager] that always offers the key stored under [alias] as the client key,
 * so that TLS client authentication uses the user certificate.
 */
internal class FixedAliasKeyManager(
    private val keyManager: X509KeyManager,
    private val alias: String
) : X509KeyManager by keyManager {
    override fun chooseClientAlias(keyType: Array<out String>?, issuers: Array<out Principal>?, socket: Socket?): String =
        alias

    override fun getCertificateChain(alias: String?): Array<X509Certificate>? =
        keyManager.getCertificateChain(alias)

    override fun getPrivateKey(alias: String?): PrivateKey? =
        keyManager.getPrivateKey(alias)
}
