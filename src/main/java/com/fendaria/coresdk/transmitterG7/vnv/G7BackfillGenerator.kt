/*
 * Loads simulated backfill data by storing in InjectedValues an envelope that pairs the connection
 * interval with a G7BackfillRecordProvider built from the file name and the starting transmitter
 * time.
 */
package com.fendaria.coresdk.transmitterG7.vnv

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues

@Suppress("SpellCheckingInspection")
class G7BackfillGenerator
{
   fun loadBackfillData(filename: String, connectionIntervalSeconds: UInt, startingTxTime: UInt)
   {
      InjectedValues[G7TxRecordProviderEnvelope::class] = G7TxRecordProviderEnvelope(
         connectionIntervalSeconds,
         G7BackfillRecordProvider(connectionIntervalSeconds.toInt(),
            filename,
            startingTxTime = startingTxTime))
   }
}
