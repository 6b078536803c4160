/*
 * Wraps a no-argument fragment supplier so it can serve as a two-argument fragment factory.
 */
package app.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class FragmentProviderLambda4(@JvmField val provider: Function0<Fragment>) : Function2<ServiceLocator, ArgumentList, Fragment> {
    /**
     * The locator and argument list are ignored; each call goes straight to the provider.
     */
    override fun invoke(serviceLocator: ServiceLocator, argumentList: ArgumentList): Fragment {
        return provider.invoke()
    }
}
