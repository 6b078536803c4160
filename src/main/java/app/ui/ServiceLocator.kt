package app.ui

import kotlin.reflect.KClass

/** Koin's scope (what definitions resolve their dependencies from) under the name the app.ui files use. */
typealias ServiceLocator = org.koin.core.scope.Scope

// Koin's Scope.get(clazz, qualifier, parameters) under the other names the definition bodies call it by (typed by the
// class they pass). The parameters producer is taken as the callers type it (a Function0 of any result); it yields
// Koin's ParametersHolder.
@Suppress("UNCHECKED_CAST")
fun <T> ServiceLocator.get(clazz: KClass<*>, qualifier: Qualifier?, parameters: Function0<*>?): T = get(clazz, qualifier, parameters as ParametersDefinition?)
fun <T : Any> ServiceLocator.resolve(clazz: KClass<T>, qualifier: Qualifier? = null, parameters: Function0<*>? = null): T = get(clazz, qualifier, parameters)
fun <T : Any> ServiceLocator.resolveDependency(clazz: KClass<T>, qualifier: Qualifier? = null, parameters: Function0<*>? = null): T = get(clazz, qualifier, parameters)
fun <T : Any> ServiceLocator.resolveService(clazz: KClass<T>, qualifier: Qualifier? = null, parameters: Function0<*>? = null): T = get(clazz, qualifier, parameters)
fun <T : Any> ServiceLocator.resolveInstance(clazz: KClass<T>, qualifier: Qualifier? = null, parameters: Function0<*>? = null): T = get(clazz, qualifier, parameters)
fun <T : Any> ServiceLocator.resolveWith(clazz: KClass<T>, qualifier: Qualifier? = null, parameters: Function0<*>? = null): T = get(clazz, qualifier, parameters)
fun <T : Any> ServiceLocator.getOrCreate(clazz: KClass<T>, qualifier: Qualifier? = null, parameters: Function0<*>? = null): T = get(clazz, qualifier, parameters)
fun <T : Any> ServiceLocator.inject(clazz: KClass<T>, qualifier: Qualifier? = null, parameters: Function0<*>? = null): T = get(clazz, qualifier, parameters)
