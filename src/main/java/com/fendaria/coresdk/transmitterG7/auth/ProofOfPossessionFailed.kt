/*
 * Defines an AuthError that takes no message; its text comes from TxStateHelper.decode with a
 * seed-derived 16-bit argument.
 */
package com.fendaria.coresdk.transmitterG7.auth

import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.TxStateHelper

class ProofOfPossessionFailed : AuthError(
    TxStateHelper.decode("", (StateRegisters.seed() xor 0xffff8e6a.toInt()).toShort())
)
