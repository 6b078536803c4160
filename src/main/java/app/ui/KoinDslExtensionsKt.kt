/*
 * Koin DSL extensions that add secondary types and a close callback to a binding's bean
 * definition, and register each added type under a key built from class name, qualifier and scope
 * qualifier.
 */
package app.ui

import org.koin.core.module.OptionDslMarker
import kotlin.reflect.KClass

@OptionDslMarker
inline fun <reified S : Any> ModuleBinding<out S>.optionScope(): ModuleBinding<out S> {
   return this.bind(S::class)
}

@OptionDslMarker
fun <S : Any> ModuleBinding<out S>.bind(
   kc: KClass<S>
): ModuleBinding<out S> {
   with(definition.beanDefinition) {
      secondaryTypes += kc
   }
   registerKey(kc)
   return this
}

@OptionDslMarker
fun ModuleBinding<*>.binds(
   kcs: Array<KClass<*>>
): ModuleBinding<*> {
   with(definition.beanDefinition) {
      secondaryTypes += kcs
   }
   kcs.forEach {
      registerKey(it)
   }
   return this
}

@OptionDslMarker
fun <T : Any?> ModuleBinding<T>.onClose(callback: ((T) -> Unit)): ModuleBinding<T> {
   // Assigning replaces any earlier close callback, so only the last onClose call on a binding
   // takes effect.
   definition.beanDefinition.onClose = CallbackHolder2(callback)
   return this
}

private fun ModuleBinding<*>.registerKey(kc: KClass<*>) {
   with(definition.beanDefinition) {
      // A missing qualifier gives an empty middle segment in the key.
      val qualifierName = qualifier?.value ?: ""
      val mappingKey = "${classNameOf(kc)}:$qualifierName:$scopeQualifier"
      registrar.register(mappingKey, definition)
   }
}
