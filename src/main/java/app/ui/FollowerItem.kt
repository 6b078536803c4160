/*
 * Pairs a follower's information record with one boolean flag.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInformation

data class FollowerItem(
    val information: FollowerInformation,
    val flag: Boolean,
)
