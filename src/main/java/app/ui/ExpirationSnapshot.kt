/*
 * Holds a timestamp, nullable bounds and expiration info as one value.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.txsessionstate.IExpirationInfo

data class ExpirationSnapshot(val timestamp: Long, val bounds: LongBounds?, val info: IExpirationInfo)
