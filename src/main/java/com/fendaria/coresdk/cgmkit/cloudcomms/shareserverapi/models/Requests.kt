/*
 * Declares one compile-time integer constant, PERMISSIONS, fixed at zero.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models

const val PERMISSIONS = 0
