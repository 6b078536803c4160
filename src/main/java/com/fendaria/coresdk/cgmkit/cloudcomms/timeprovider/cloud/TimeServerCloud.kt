package com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider.cloud

/**
 * This class communicates with cloud servers to get server time
 */
internal class TimeServerCloud(
    private val timeServerCloudApi: TimeServerCloudApi
) {
    /**
     * This function sends the time server API request and returns the server time
     */
    suspend fun fetchServerTime(): Long = toDate(timeServerCloudApi.getSystemUtcTime())
}
