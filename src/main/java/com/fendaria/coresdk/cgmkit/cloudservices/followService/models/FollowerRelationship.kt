package com.fendaria.coresdk.cgmkit.cloudservices.followService.models

/**
 * A follower's relationship to the sharer, stored and sent as its [id].
 * No caller names a relationship yet.
 */
enum class FollowerRelationship(val id: Int)
