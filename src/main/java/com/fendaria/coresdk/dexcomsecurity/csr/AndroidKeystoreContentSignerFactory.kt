/*
 * Implements ContentSignerFactory by creating a new AndroidKeystoreContentSigner for each key and
 * algorithm name.
 */
package com.fendaria.coresdk.dexcomsecurity.csr

import com.fendaria.coresdk.dexcomsecurity.csr.api.ContentSignerFactory
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import org.spongycastle.operator.ContentSigner

class AndroidKeystoreContentSignerFactory : ContentSignerFactory {

    /**
     * Exceptions from setting up the Signature pass straight through, and each signer gets its own
     * fresh buffer.
     */
    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    override fun create(privateKey: PrivateKey, signatureAlgorithm: String): ContentSigner {
        return AndroidKeystoreContentSigner(privateKey, signatureAlgorithm)
    }
}
