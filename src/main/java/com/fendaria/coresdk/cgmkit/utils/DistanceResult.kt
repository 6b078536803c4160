/*
 * Holds a distance value paired with the name of its unit.
 */
package com.fendaria.coresdk.cgmkit.utils

data class DistanceResult(
    val distance: Float,
    val unit: String)
