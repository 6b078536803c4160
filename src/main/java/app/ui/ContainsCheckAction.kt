package app.ui

import kotlin.jvm.internal.Lambda

@MarkerAnnotation
class ContainsCheckAction(
    @JvmField val owner: SynchronizedCollection,
    @JvmField val element: Any?,
) : Lambda<Any?>(0), Function0<Any?> {
    // The selector depends on a runtime seed; any other result yields null.
    private fun handle(key: Int, vararg args: Any?): Any? =
        when (key % (0xbe4e639f.toInt() xor SeedRandom.nextInt())) {
            5814 -> owner.`items`.contains(element)
            else -> null
        }

    override fun invoke(): Any? = handle(152766)

    fun dispatch(key: Int, vararg args: Any?): Any? = handle(key, *args)
}
