package app.ui

/**
 * Resolves an instance of the class [model] from this locator, with an optional qualifier and parameters.
 */
@JvmOverloads
inline fun <T> ServiceLocator.viewModel(model: Class<*>, qualifier: Qualifier? = null,noinline function: (()-> ParametersHolder)? = null) = get<T>(model.kotlin, qualifier, function)
