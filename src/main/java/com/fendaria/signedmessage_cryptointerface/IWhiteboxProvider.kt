/*
 * Bundles whitebox input validation with settable crypto provider and key resolver.
 */
package com.fendaria.signedmessage_cryptointerface

interface IWhiteboxProvider {
    fun validateWhitebox(input: ByteArray): ByteArray
    var cryptoProvider: ICryptoProvider
    var keyResolver: IKeyResolver
}
