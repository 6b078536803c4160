package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

interface IBulkDataPersistenceMonitor
{
    // Call to look for new records to insert into bulkdata
    suspend fun harvestNewBulkDataRecords()

}
