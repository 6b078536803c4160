/*
 * A two-argument function that ignores its source and flag arguments and always returns the Mgdl
 * unit given at construction.
 */
package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

@MarkerAnnotation
class GlucoseUnitLambda(val unit: Mgdl):Lambda<Any?>(2),
    Function2<GlucoseSource, Boolean, Any?> {
    override fun invoke(source: GlucoseSource, flag: Boolean): Any? {
        return unit
    }

}
