package com.fendaria.coresdk.g7txkit.txservice

object TxDelegateExternalSyntheticBackport3 {
    @JvmStatic
    fun toUnsignedString(j: Int, i: Int): String {
        // Treat the int as unsigned by keeping only its low 32 bits
        return java.lang.Long.toString(j.toLong() and 0xffffffffL, i)
    }
}
