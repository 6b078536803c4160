package com.fendaria.coresdk.cgmkit.osservices.diskspace

import com.fendaria.cgmfoundation.dexfoundation.Injectable
import com.fendaria.coresdk.cgmkit.osservices.diskspace.models.DiskSpaceStatus

/**
 * Works out how much free disk space the phone has left.
 */
interface IDiskSpaceService : Injectable {
    fun calculateFreeSpace(): DiskSpaceStatus
}
