/*
 * Collects definitions into moduleBuilder: each call builds a Definition from this scope's
 * qualifier, the reified type and an optional own qualifier, adds a wrapping holder to the module
 * and returns a ModuleBinding over builder and holder.
 */
package app.ui

import org.koin.core.module.KoinDslMarker

/**
 * The DSL marker stops nested lambdas from implicitly reaching an outer receiver's members.
 */
@KoinDslMarker
class DefinitionDsl(
    val qualifier: ValueHolder,
    val moduleBuilder: DiModule2,

    ) {

    inline fun <reified T> factory(
        qualifier: ValueHolder? = null,
        noinline definition: (ServiceLocator, ArgumentList) -> T
    ): ModuleBinding<T> {
        val type: DefinitionKind = DefinitionKind.Factory
        val definition1 = Definition(
            this.qualifier, T::class,
            qualifier, definition, type, emptyList()
        )
        val holder = ViewModelProviderHolder(definition1)
        moduleBuilder.add(holder)
        return ModuleBinding(moduleBuilder, holder)
    }


    inline fun <reified T> scoped(
        qualifier: ValueHolder? = null,
        noinline definition: (ServiceLocator, ArgumentList) -> T
    ): ModuleBinding<T> {
        val type: DefinitionKind = DefinitionKind.Scoped
        val definition1 = Definition(
            this.qualifier, T::class,
            qualifier, definition, type, emptyList()
        )

        // Unlike factory, which wraps its Definition in ViewModelProviderHolder, scoped
        // definitions are held in an EntryCache.
        val holder = EntryCache<T>(definition1)

        moduleBuilder.add(holder)
        return ModuleBinding(moduleBuilder, holder)
    }

}
