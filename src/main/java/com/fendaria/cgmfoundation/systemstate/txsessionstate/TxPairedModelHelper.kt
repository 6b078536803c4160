/*
 * Provides a mutable, concrete TxPairedModel whose properties use the same serialized names as the
 * interface. The secondary constructor converts any TxPairedModel into this class by reading each
 * of its four properties. The lists are passed by reference, so both objects share them.
 */
package com.fendaria.cgmfoundation.systemstate.txsessionstate

import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.google.gson.annotations.SerializedName

@SdkAnnotation
@FendariaSerializable(type = "")
class TxPairedModelHelper(
    @SerializedName(value = "transmitterInfo")
    override var transmitterInfo: TransmitterInfo,

    @SerializedName(value = "pendingUserCommands")
    override var pendingUserCommands: List<PendingUserCommand>? = null,

    @SerializedName(value = "commandResults")
    override var commandResults: List<UserCommandResult>? = null,

    @SerializedName(value = "errors")
    override var errors: List<TxError>? = null

) : TxPairedModel {

    constructor(model: TxPairedModel) : this(
        model.transmitterInfo,
        model.pendingUserCommands,
        model.commandResults,
        model.errors
    )
}
