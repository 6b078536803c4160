package app.ui

import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function6

public class Function6Adapter<R>(
    @JvmField
    public val function6: Function6<Any?, Any?, Any?, Any?, Any?, Any?, R>
) : Function2<ServiceLocator, ParametersHolder, R> {
    // Resolves each of the six arguments from the locator, in order, and builds the instance
    override fun invoke(locator: ServiceLocator, params: ParametersHolder): R {
        return function6.invoke(
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null)
        )
    }
}
