/*
 * Applies a caller's configuration block to a definition's ModuleBuilder and then pushes the
 * resulting changes to the registrar. The two binding functions run the same steps, and the small
 * helpers are blocks that each set one builder field.
 */
package app.ui

import org.koin.core.module.OptionDslMarker

/**
 * With no builder the registrar comes back untouched; otherwise the key is re-registered only if
 * the block changed it, types whenever any are set, and resettable only when the definition
 * implements ResettableValue.
 */
fun <T> bindModule(registrar: ModuleBinding<T>, builder: ((ModuleBuilder<T>) -> Unit)? = null): ModuleBinding<T> {
    if (builder != null) {
        val definition = registrar.definition.moduleBuilder
        val previousKey = definition.bindKey
        builder(definition)
        if (definition.bindKey != previousKey) {
            // Key changed – re-register definition
            registrar.registrar.registerKey(registrar.definition)
        }
        if (definition.types.isNotEmpty()) {
            registrar.registrar.registerTypes(registrar.definition)
        }
        if (definition.isResettable && registrar.definition is ResettableValue) {
            registrar.registrar.registerResettable(registrar.definition as ResettableValue)
        }
    }
    return registrar
}

fun <T> registerTypes(builder: ModuleBuilder<out T>) {
    // Appends Any::class to the existing types, which makes the non-empty check in bindModule and
    // buildModel register them.
    builder.types = builder.types + Any::class
}

fun markUsed(builder: ModuleBuilder<*>) {
    builder.isResettable = true
}

fun <T> bindType(builder: ModuleBuilder<*>) {
    builder.bindKey = ViewModelKey(Any::class)
}

@OptionDslMarker
fun <T> buildModel(registrar: ModuleBinding<T>, builder: (ModuleBuilder<T>) -> Unit): ModuleBinding<T> {
    val definition = registrar.definition.moduleBuilder
    val previousKey = definition.bindKey
    builder(definition)
    if (definition.bindKey != previousKey) {
        // Key changed – re-register definition
        registrar.registrar.registerKey(registrar.definition)
    }
    if (definition.types.isNotEmpty()) {
        registrar.registrar.registerTypes(registrar.definition)
    }
    if (definition.isResettable && registrar.definition is ResettableValue) {
        registrar.registrar.registerResettable(registrar.definition as ResettableValue)
    }
    return registrar
}
