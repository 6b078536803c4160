package app.ui

import androidx.fragment.app.Fragment

/**
 * Resolves the activity's default ViewModel factory on demand.
 */
@Preserved
class ActivityViewModelFactoryLambda(private val fragment: Fragment) : Function0<Any> {
    override fun invoke(): Any {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
