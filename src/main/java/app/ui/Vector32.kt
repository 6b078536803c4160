package app.ui

import kotlinx.serialization.Serializable

@Serializable
data class Vector32(
    val x: Float, 
    val y: Float, 
    val z: Float
)
