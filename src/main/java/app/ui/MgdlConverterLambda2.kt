/*
 * Adapts a one-argument Boolean-to-Mgdl converter into a two-argument function that ignores the
 * AlertRangeState.
 */
package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import kotlin.jvm.internal.Lambda

class MgdlConverterLambda2(
    val converter: (Boolean) -> Mgdl
) : Lambda<Mgdl>(2), Function2<AlertRangeState, Boolean, Mgdl>
{
    override fun invoke(state: AlertRangeState, value: Boolean): Mgdl =
        converter.invoke(value)
}
