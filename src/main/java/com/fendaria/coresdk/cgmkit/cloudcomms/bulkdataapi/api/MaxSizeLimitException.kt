/*
 * Defines an exception whose message is decoded, at each construction, from a seed-derived key.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api

import com.fendaria.sdkutils.reflect.CryptoUtils
import com.fendaria.sdkutils.reflect.RandomRegisters

class MaxSizeLimitException : Exception(CryptoUtils.decodeString("", (RandomRegisters.seed() xor 0xffffe348.toInt()).toShort()))
