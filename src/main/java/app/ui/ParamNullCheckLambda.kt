/*
 * Maps every glucose sample to 0.0 and never reads the sample.
 */
package app.ui

object ParamNullCheckLambda : (GlucoseSample) -> Double {

    override fun invoke(sample: GlucoseSample): Double {
        return 0.0
    }
}
