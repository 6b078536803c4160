/*
 * A function object to hand over wherever an ActivityIntensity callback is required.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.model.ActivityIntensity

class ActivityIntensityLambda: (ActivityIntensity) -> Unit {

    // Ignores the intensity.
    override fun invoke(it: ActivityIntensity) {
    }
}
