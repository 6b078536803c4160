/*
 * Builds Koin bean definitions of three kinds (singleton, scoped and factory) and wraps each in
 * its own holder type. The inline wrappers single, scoped and factory pass their qualifier,
 * definition lambda and scope to dispatch with a selector number. Each wrapper then casts the
 * returned Any? to its holder type. dispatch picks a branch from the remainder of that selector
 * against a divisor computed at call time, so which branch runs depends on
 * RandomSource.nextInt3().
 */
package app.ui

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition

/**
 * The reified T only shapes the cast of the result; dispatch receives no class token, so every
 * bean it builds names Any::class as its type.
 */
@KoinInternalApi
inline fun <reified T> single(
  qualifier: Qualifier? = null,
  noinline definition: ServiceLocator.(ParametersHolder) -> T,
  scope: Qualifier = SessionManager.getDefaultKey(),
): ResettableValue<T> = dispatch(5, qualifier, definition, scope) as ResettableValue<T>

/**
 * Unlike single and factory, scope has no default here and must be supplied by the caller.
 */
@KoinInternalApi
inline fun <reified T> scoped(
  qualifier: Qualifier? = null,
  noinline definition: ServiceLocator.(ParametersHolder) -> T,
  scope: Qualifier,
): EntryCache<T> = dispatch(906207, qualifier, definition, scope) as EntryCache<T>

@KoinInternalApi
inline fun <reified T> factory(
  qualifier: Qualifier? = null,
  noinline definition: ServiceLocator.(ParametersHolder) -> T,
  scope: Qualifier = SessionManager.getDefaultKey(),
): ViewModelProviderHolder<T> = dispatch(832729, qualifier, definition, scope) as ViewModelProviderHolder<T>

/**
 * os holds positional arguments: qualifier, definition and scope, plus, for the even branches, an
 * Int bitmask and one more value. Odd branches use the caller's values as given, while even
 * branches apply defaults chosen by the mask; result stays null when no branch matches.
 */
fun dispatch(i: Int, vararg os: Any?): Any? {
  var result: Any? = null
  when (i % (-0x41b19c61 xor RandomSource.nextInt3())) {
    1 -> {
      var qualifier = os[0] as Qualifier?
      val definition = os[1] as Function2<ServiceLocator, ParametersHolder, Any?>
      val scope = os[2] as Qualifier
      val kind = ScopeKind.Factory
      val list = emptyList<Any>()
      // Any::class is the primary type, and the empty list binds no secondary types.
      val orCreateKotlinClass = Any::class
      val bean = BeanDefinition(scope, orCreateKotlinClass, qualifier, definition, kind, list)
      // Factory kind goes into ViewModelProviderHolder.
      result = ViewModelProviderHolder(bean)
    }
    2 -> {
      var qualifier = os[0] as Qualifier?
      val definition = os[1] as Function2<ServiceLocator, ParametersHolder, Any?>
      var scope = os[2] as Qualifier?
      val i1 = os[3] as Int
      val o = os[4]
      // Bit 1: qualifier left out, bit 4: scope left out
      if ((i1 and 1) != 0) {
        qualifier = null
      }
      if ((i1 and 4) != 0) {
        scope = SessionManager.getDefaultKey()
      }
      val kind = ScopeKind.Factory
      val list = emptyList<Any>()
      val orCreateKotlinClass = Any::class
      // With bit 4 clear, a null scope from os[2] throws NullPointerException here.
      val bean = BeanDefinition(scope!!, orCreateKotlinClass, qualifier, definition, kind, list)
      result = ViewModelProviderHolder(bean)
    }
    3 -> {
      val qualifier = os[0] as Qualifier?
      val definition = os[1] as Function2<ServiceLocator, ParametersHolder, Any?>
      val scope = os[2] as Qualifier
      val kind4 = ScopeKind.Scoped
      val list5 = emptyList<Any>()
      val orCreateKotlinClass6 = Any::class
      val bean7 = BeanDefinition(scope, orCreateKotlinClass6, qualifier, definition, kind4, list5)
      // Scoped kind goes into EntryCache.
      result = EntryCache(bean7)
    }
    4 -> {
      var qualifier = os[0] as Qualifier?
      val definition = os[1] as Function2<ServiceLocator, ParametersHolder, Any?>
      val scope = os[2] as Qualifier
      val i1 = os[3] as Int
      val o = os[4]
      // Only the qualifier bit is honored in this Scoped branch; scope has no default, matching
      // the scoped wrapper, and os[2] is cast as non-null.
      if ((i1 and 1) != 0) {
        qualifier = null
      }
      val kind10 = ScopeKind.Scoped
      val list11 = emptyList<Any>()
      val orCreateKotlinClass15 = Any::class
      val bean15 = BeanDefinition(scope, orCreateKotlinClass15, qualifier, definition, kind10, list11)
      result = EntryCache(bean15)
    }
    5 -> {
      val qualifier = os[0] as Qualifier?
      val definition = os[1] as Function2<ServiceLocator, ParametersHolder, Any?>
      val scope = os[2] as Qualifier
      val kind5 = ScopeKind.Singleton
      val list6 = emptyList<Any>()
      val orCreateKotlinClass9 = Any::class
      val bean10 = BeanDefinition(scope, orCreateKotlinClass9, qualifier, definition, kind5, list6)
      // Singleton kind goes into ResettableValue.
      result = ResettableValue(bean10)
    }
    6 -> {
      var qualifier = os[0] as Qualifier?
      val definition = os[1] as Function2<ServiceLocator, ParametersHolder, Any?>
      var scope = os[2] as Qualifier?
      val i1 = os[3] as Int
      val o = os[4]
      // Same mask rules as the Factory branch: for example i1 = 5 sets both bits, giving a null
      // qualifier and the default scope key.
      if ((i1 and 1) != 0) {
        qualifier = null
      }
      if ((i1 and 4) != 0) {
        scope = SessionManager.getDefaultKey()
      }
      val kind22 = ScopeKind.Singleton
      val list23 = emptyList<Any>()
      val orCreateKotlinClass30 = Any::class
      val bean31 = BeanDefinition(scope!!, orCreateKotlinClass30, qualifier, definition, kind22, list23)
      result = ResettableValue(bean31)
    }
  }
  return result
}
