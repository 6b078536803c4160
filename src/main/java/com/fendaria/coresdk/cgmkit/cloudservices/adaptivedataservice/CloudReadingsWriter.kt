package com.fendaria.coresdk.cgmkit.cloudservices.adaptivedataservice

import com.fendaria.cgmfoundation.systemstate.DBError

/** A utility to allow for writing readings from cloud received data to the database */
internal interface CloudReadingsWriter<T> {
    /** Writes the list of data to the database. Returns [DBError] if there is an issue writing to the database */
    suspend fun write(data: List<T>): DBError?
}
