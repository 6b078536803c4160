package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies [CreationExtras] from [activityCreationExtrasProducer], falling back to the default
 * view model creation extras of the [fragment]'s activity.
 * @param activityCreationExtrasProducer defines how to obtain a [CreationExtras] instance
 * @param fragment is the fragment whose activity provides the fallback extras.
 */
class ActivityCreationExtrasProvider(
    private val activityCreationExtrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = activityCreationExtrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
