package com.fendaria.cgmfoundation.systemstate

/**
 * The warnings about this device's free storage space.
 */
enum class DiskSpaceWarning {
    Low,
    VeryLow
}
