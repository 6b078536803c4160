/*
 * Returns DefaultValueFactory.create() through one shared provider instance.
 */
package app.ui

class DefaultValueProvider2 : Function0<Any?> {
    override fun invoke(): Any? = DefaultValueFactory.create()

    companion object {
        @JvmField
        val INSTANCE = DefaultValueProvider2()
    }
}
