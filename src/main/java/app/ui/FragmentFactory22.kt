/*
 * Builds a fragment from a service locator by fetching four dependencies, each requested as Any
 * with no qualifier or parameters, and passing them in order to the wrapped four-argument factory;
 * the argument list is not read.
 */
package app.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function4

@GeneratedMarker
class FragmentFactory22(
    val productId: Function4<Any, Any, Any, Any, Fragment>,
) : Function2<ServiceLocator, ArgumentList, Fragment> {
    override fun invoke(receiver: ServiceLocator, args: ArgumentList): Fragment {
        return productId.invoke(
            receiver.get(Any::class, null, null),
            receiver.get(Any::class, null, null),
            receiver.get(Any::class, null, null),
            receiver.get(Any::class, null, null),
        )
    }
}
