/*
 * Overloads that create a builder, optionally run a declaration block on it, and load it unless
 * told not to; each overload passes its values on to the last one, which loads by default.
 */
package app.ui

import org.koin.core.module.KoinApplicationDslMarker

/**
 * Builds from the declaration's callback, if any, and loads the result.
 */
@KoinApplicationDslMarker
fun module(moduleDeclaration: ModuleDeclaration?): diModuleBuilder {
    return module(createEagerInstances = true, moduleDeclaration?.callback)
}

@KoinApplicationDslMarker
fun module(moduleDeclaration: (diModuleBuilder.() -> Unit)?): diModuleBuilder {
    return module(createEagerInstances = true, moduleDeclaration)
}

@KoinApplicationDslMarker
fun module(createEagerInstances: Boolean): diModuleBuilder {
    return module(createEagerInstances, null)
}

@KoinApplicationDslMarker
fun module(createEagerInstances: Boolean = true, moduleDeclaration: (diModuleBuilder.() -> Unit)? = null): diModuleBuilder {

    val builder = diModuleBuilder.create()
    // The block runs before loading, so all it registers is included; a null block leaves the
    // builder empty.
    moduleDeclaration?.invoke(builder)

    if (createEagerInstances) {
        builder.load()
    }

    return builder
}
