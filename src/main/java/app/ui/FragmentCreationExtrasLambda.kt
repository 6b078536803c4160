package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns the extras given by [ownerProducer] when there are any, otherwise the default
 * view model creation extras of the fragment's activity.
 */
class FragmentCreationExtrasLambda(
    val ownerProducer: (() -> CreationExtras?)?,
    val arg: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val factoryPromise = ownerProducer?.invoke()

        return if (factoryPromise != null) {
            factoryPromise
        } else {
            return arg.requireActivity().defaultViewModelCreationExtras
        }
    }
}
