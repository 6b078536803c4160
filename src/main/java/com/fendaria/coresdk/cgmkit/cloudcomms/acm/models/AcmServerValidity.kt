package com.fendaria.coresdk.cgmkit.cloudcomms.acm.models

import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * This model provides details about the validity of a server.
 * @property messageId the identifier of the message
 * @property environmentValidity details about which ACM environment the server is valid for.
 */
data class AcmServerValidity(
    @SerializedName("MessageId")
    val messageId: UUID,
    @SerializedName("Validity")
    val environmentValidity: EnvironmentValidity,
)
