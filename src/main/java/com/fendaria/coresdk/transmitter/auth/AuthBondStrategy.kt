package com.fendaria.coresdk.transmitter.auth

sealed class AuthBondStrategy {
    object Default : AuthBondStrategy()

    /**
     * Authentication bond with an app key without requiring manual user input.
     */
    object AppKeyPINNoUserInteraction : AuthBondStrategy()
}
