/*
 * Pairs a KoinModule with a qualified definition, both exposed as plain JVM fields.
 */
package app.ui

import org.koin.core.module.KoinDslMarker

@KoinDslMarker
public data class ModuleBinding<R>(@JvmField val module: KoinModule, @JvmField val definition: QualifiedDefinition<R>)
