package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external

/**
 * Days of the week in bulk-data alert schedules.
 */
enum class DaysOfWeek {
    Sunday,
    Monday,
    Tuesday,
    Wednesday,
    Thursday,
    Friday,
    Saturday
}
