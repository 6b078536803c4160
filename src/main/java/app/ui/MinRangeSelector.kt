/*
 * Reads the minimum of a glucose source's target range, with the Boolean choosing between two
 * ranges when the source holds two.
 */
package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

internal object MinRangeSelector : Function2<GlucoseSource, Boolean, Mgdl> {

    override fun invoke(
        p1: GlucoseSource,
        p2: Boolean,
    ): Mgdl {
        // No else branch is needed because these two cases cover every GlucoseSource;
        // TargetRangeModel ignores p2.
        return when (val source = p1) {
            is TargetRangeConfig -> (if (p2) {
                source.firstRange
            } else {
                source.secondRange
            }).min

            is TargetRangeModel -> source.range.min
        }
    }
}
