package com.fendaria.coresdk.cgmkit.osservices.diskspace

import android.annotation.SuppressLint
import android.os.Environment

internal class DiskSpaceProvider : IDiskSpaceProvider {

    @SuppressLint("UsableSpace")
    override fun getFreeDiskSpaceInMB(): Int {
        // Usable space of the data directory, converted from bytes to MB
        val directory = Environment.getDataDirectory()
        return (directory.usableSpace / (1024 * 1024)).toInt()
    }

}
