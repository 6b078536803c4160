package com.fendaria.coresdk.transmitter.auth

import com.fendaria.sdkutils.reflect._u1ad6u1acd
import com.fendaria.sdkutils.reflect.u872u1ada

/**
 * Auth result reported when the transmitter has lost its authentication key.
 */
internal class TransmitterLostKey : G6AuthResult(
    _u1ad6u1acd.`_᫝_6`("",
        (u872u1ada.`ࡡ`() xor 0x54d8).toShort(),
        (u872u1ada.`ࡡ`() xor 0xf8f).toShort())
)
