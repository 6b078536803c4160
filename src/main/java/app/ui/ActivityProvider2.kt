/*
 * Supplies the host activity of the wrapped fragment on demand, as a no-argument function.
 */
package app.ui

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

internal class ActivityProvider2(
    private val _fragment: Fragment,
) : Function0<Activity> {
    public override fun invoke(): Activity = _fragment.requireActivity()
}
