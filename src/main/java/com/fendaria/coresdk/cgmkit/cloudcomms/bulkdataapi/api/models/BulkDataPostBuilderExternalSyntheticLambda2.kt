/*
 * Wraps a two-argument Kotlin function as a Java BiConsumer, forwarding each accepted pair
 * together with that function to a static BulkDataPostBuilder method.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models

import java.util.function.BiConsumer
import kotlin.jvm.functions.Function2

class `BulkDataPostBuilder$$ExternalSyntheticLambda2`(
        @JvmField val `f$0`: Function2<Any?, Any?, Any?>
) : BiConsumer<Any?, Any?> {

    override fun accept(obj: Any?, obj2: Any?) {
        BulkDataPostBuilder.`$r8$lambda$Wq6UxlA2rr8_LXQsQ_MYavNr12U`(`f$0`, obj, obj2)
    }
}
