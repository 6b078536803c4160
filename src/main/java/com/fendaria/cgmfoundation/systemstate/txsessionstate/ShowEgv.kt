/*
 * Models an EGV display state as exactly one of three cases: Low, a concrete Mgdl reading, or
 * High; a when over ShowEgv needs no else branch.
 */
package com.fendaria.cgmfoundation.systemstate.txsessionstate

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.google.gson.annotations.SerializedName

@SdkAnnotation
@FendariaSerializable(type = "")
sealed class ShowEgv {
    @SdkAnnotation
    @FendariaSerializable(type = "")
    object Low : ShowEgv()

    /**
     * Only this case carries a reading, which Gson writes under the key "mgdl".
     */
    @SdkAnnotation
    @FendariaSerializable(type = "")
    data class Value(@SerializedName("mgdl") val mgdl: Mgdl) : ShowEgv()

    @SdkAnnotation
    @FendariaSerializable(type = "")
    object High  : ShowEgv()
}
