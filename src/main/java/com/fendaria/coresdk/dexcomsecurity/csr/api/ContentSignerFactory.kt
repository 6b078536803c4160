/*
 * Declares a factory that turns a private key and a signature algorithm name into a SpongyCastle
 * ContentSigner.
 */
package com.fendaria.coresdk.dexcomsecurity.csr.api

import org.spongycastle.operator.ContentSigner
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey

interface ContentSignerFactory {

    /**
     * Implementations may throw when the key does not suit the algorithm or the algorithm name is
     * unknown.
     */
    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun create(privateKey: PrivateKey, signatureAlgorithm: String): ContentSigner

}
