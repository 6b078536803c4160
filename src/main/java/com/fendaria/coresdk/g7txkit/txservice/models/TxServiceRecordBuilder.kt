/*
 * Keeps one shared CalculatedTime instance, created once in the companion object, that every
 * caller reuses.
 */
package com.fendaria.coresdk.g7txkit.txservice.models

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime

internal class TxServiceRecordBuilder {

    companion object {
        val emptyTime: CalculatedTime = CalculatedTime(-1, false)
    }
}
