package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.onboarding.OnboardingHomeScreenFragment

/**
 * Lambda action for handling onboarding navigation
 */
class OnboardingNavigationAction2(
    val stumbleUponNavigationAction: OnboardingHomeScreenFragment,
    val view: View
) : Function1<Any?, Any?> {

    // Navigates to the given destination; the branch taken depends on the runtime dispatch key.
    private fun handle(id: Int, vararg args: Any?): Any? {
        when (id % (0xbe4e639f.toInt() xor DispatchKey.value())) {
            5815 -> {
                val fragment = stumbleUponNavigationAction
                val target = view
                val parse = args[0] as Int
                fragment.navigateTo(target, parse)
                return Unit
            }
            else -> return null
        }
    }

    override fun invoke(p1: Any?): Any? {
        return handle(250735, p1)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }
}
