package com.fendaria.coresdk.cgmkit.osservices.diskspace

/**
 * Reads the free disk space from the OS.
 */
interface IDiskSpaceProvider {
    fun getFreeDiskSpaceInMB(): Int
}
