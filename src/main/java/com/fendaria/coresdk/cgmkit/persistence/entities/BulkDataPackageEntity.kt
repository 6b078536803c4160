/*
 * Room row for table bulkdata_package holding a package's post data under its UUID string, with
 * the last update time, whether that time is certain, a route and an optional last error. The
 * secondary constructor builds a row straight from a RepoPackage and a CalculatedTime.
 */
package com.fendaria.coresdk.cgmkit.persistence.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.BulkDataRoute
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.repo.RepoPackage
import com.fendaria.coresdk.cgmkit.persistence.RoomTypeConverter

@Entity(tableName = "bulkdata_package")
@TypeConverters(RoomTypeConverter::class)
class BulkDataPackageEntity(
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    val uuid: String,
    @ColumnInfo(name = "post_data")
    val postData: String,
    @ColumnInfo(name = "last_update_time")
    val lastUpdateTime: Long,
    @ColumnInfo(name = "last_update_time_certainty")
    val lastUpdateTimeCertainty: Boolean,
    @ColumnInfo(name = "recordId")
    val recordId: Long = 0L,
    @ColumnInfo(name = "route")
    val route: BulkDataRoute = BulkDataRoute.NORMAL,
    @ColumnInfo(name = "last_error")
    val lastError: String? = null
) {
    /**
     * Turns the package UUID into its string key and splits the time into epoch value and
     * certainty flag, so recordId stays at its default of 0.
     */
    constructor(pack: RepoPackage, time: CalculatedTime, route: BulkDataRoute = BulkDataRoute.NORMAL, lastError: String? = null):
    this(
        pack.uuid.toString(),
        pack.pkg,
        time.epochTime,
        time.isCertain,
        route = route,
        lastError = lastError
    )
}
