/*
 * Exposes the library as an IWhiteboxProvider whose validation goes to WhiteboxEngine.validate.
 */
package com.fendaria.whiteboxlib

import com.fendaria.signedmessage_cryptointerface.ICryptoProvider
import com.fendaria.signedmessage_cryptointerface.IKeyResolver
import com.fendaria.signedmessage_cryptointerface.IWhiteboxProvider
import com.fendaria.whiteboxlib.engine.WhiteboxEngine

object WhiteboxProvider : IWhiteboxProvider {
    /**
     * Both properties are mutable defaults on a shared singleton, so reassigning one changes it
     * for every later user.
     */
    override var cryptoProvider: ICryptoProvider = WhiteboxCryptoProvider

    override var keyResolver: IKeyResolver = WhiteboxKeyResolver

    override fun validateWhitebox(input: ByteArray): ByteArray {
        return WhiteboxEngine.validate(input)
    }
}
