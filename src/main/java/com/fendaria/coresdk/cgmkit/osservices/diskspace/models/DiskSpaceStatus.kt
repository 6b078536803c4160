package com.fendaria.coresdk.cgmkit.osservices.diskspace.models

/**
 * The free disk space band.
 */
enum class DiskSpaceStatus {
    NotDetermined,
    Available,
    Low,
    VeryLow,
    Critical
}
