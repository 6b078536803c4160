/*
 * Returns the same stored Mgdl value for every source and flag it is given.
 */
package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

class MgdlValueLambda(
    val value: Mgdl,
) : Function2<GlucoseSource, Boolean, Mgdl> {
    override fun invoke(
        p1: GlucoseSource,
        p2: Boolean,
    ): Mgdl = value
}
