package com.fendaria.coresdk.cgmkit.cloudcomms.gfc

interface IGFCManager {
    /**
     * Posts the geofence check status.
     *
     * @param isGeofenceCheckRequired whether a geofence check is required.
     * @return boolean signifying if the call to GFC was successful.
     */
    suspend fun postGFCStatus(isGeofenceCheckRequired: Boolean): Boolean
}
