/*
 * Each call of the returned lambda resolves an Any from the service locator with the given
 * qualifier and registrar.
 */
package app.ui

@Suppress("ObjectLiteralToLambda")
fun objectProviderLambda(
  serviceLocator: ServiceLocator,
  qualifier: ValueHolder?,
  registrar: () -> Any?
): () -> Any? {
  return object : () -> Any? {
    override fun invoke(): Any? {
      return serviceLocator.resolve(Any::class, qualifier, registrar)
    }
  }
}
