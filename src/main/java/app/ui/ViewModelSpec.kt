package app.ui

import kotlin.reflect.KClass

/**
 * Holds a lookup's kind, locator, class, optional qualifier and optional arguments,
 * together with a description naming the class and the qualifier.
 */
class ViewModelSpec(
    val kind: AbstractLogger,
    val locator: ServiceLocator,
    val modelClass: KClass<*>,
    val qualifier: ValueHolder? = null,
    val arguments: ArgumentList? = null,
) {
    val description: String = StringDecoder.decode("", (StringKeySeed.value() xor 0x3dd4).toShort()) +
        ClassNameCache.nameOf(modelClass) +
        ExceptionMessages.message("", (MessageKeySeed.value() xor 0x466b).toShort()) + qualifier + ""
}
