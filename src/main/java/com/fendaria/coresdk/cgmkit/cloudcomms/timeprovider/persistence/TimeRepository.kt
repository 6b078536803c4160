/*
 * Suspending storage contract for one phone record and one RTC record, each of which can be read,
 * written and deleted; a read may return null.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider.persistence

interface TimeRepository {

    suspend fun readPhoneRecord(): PhoneTimeModel?

    suspend fun deletePhoneRecord()

    suspend fun writePhoneRecord(phoneTimeModel: PhoneTimeModel)

    suspend fun readRtcRecord(): RtcTimeModel?

    suspend fun deleteRtcRecord()

    suspend fun writeRtcRecord(rtcTimeModel: RtcTimeModel)
}
