/*
 * Defines an AuthError that takes no message; its text comes from KeyTable.decode with a
 * seed-derived Short.
 */
package com.fendaria.coresdk.transmitterG7.auth

import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.ValueCache

class ProofOfPossessionRejectedByTx : AuthError(
    KeyTable.decode("", (ValueCache.seed() xor 0xffffaddf.toInt()).toShort())
)
