/*
 * Captures four lists and a builder, and when invoked as a two-argument function passes all of
 * them, plus both arguments, to a static BulkDataPostBuilder method.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models

import java.util.ArrayList
import kotlin.jvm.functions.Function2

class `BulkDataPostBuilder$$ExternalSyntheticLambda1`(
        @JvmField val `f$0`: ArrayList<*>,
        @JvmField val `f$1`: ArrayList<*>,
        @JvmField val `f$2`: ArrayList<*>,
        @JvmField val `f$3`: ArrayList<*>,
        @JvmField val `f$4`: BulkDataPostBuilder
) : Function2<Any?, Any?, Any?> {

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        // If an argument is not a DataPostRecordType or a List, the cast throws ClassCastException
        // before the call is made.
        return BulkDataPostBuilder.`$r8$lambda$cuLhIhkS0enGtuDkk79wy1SucVw`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, obj as DataPostRecordType, obj2 as List<*>)
    }
}
