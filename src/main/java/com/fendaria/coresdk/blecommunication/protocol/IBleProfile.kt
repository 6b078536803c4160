/*
 * Describes a profile: its service types and advertising service string.
 */
package com.fendaria.coresdk.blecommunication.protocol

import com.fendaria.coresdk.blecommunication.ServiceType

interface IBleProfile {
    val services: List<ServiceType>

    val advertisingService: String
}
