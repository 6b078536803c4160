/*
 * Defines an AuthError whose message is decoded on each construction from two keys, each a fresh
 * IntSourceB value XNORed with a fixed mask.
 */
package com.fendaria.coresdk.transmitterG7.auth

import com.fendaria.sdkutils.reflect.IntSourceB
import com.fendaria.sdkutils.reflect.MethodNameDecoder

class BadOpCode () : AuthError(MethodNameDecoder.decode("",
    IntSourceB.value().let { ((it.inv() or 0x10f8) and (it or 0xffffef07.toInt())).toShort() },
    IntSourceB.value().let { ((it.inv() or 0x1d42) and (it or 0xffffe2bd.toInt())).toShort() })) {
}
