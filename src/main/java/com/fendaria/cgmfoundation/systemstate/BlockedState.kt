package com.fendaria.cgmfoundation.systemstate

import com.google.gson.annotations.SerializedName

/**
 * Information about this Android device that blocks the use of this app
 */
data class BlockedState(
    @SerializedName("reasons")
    val reasons: List<BlockingReasonModel>
)
