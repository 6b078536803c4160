/*
 * Supplies a view model for the wrapped activity as a no-argument function. Both invoke and call
 * go through dispatch, whose case 5814 looks up an instance in the activity's scope and falls back
 * to ViewModelObtainer when none is found. Activities that are not ViewModelHost get an
 * IllegalStateException.
 */
package app.ui

import androidx.activity.ComponentActivity

class ActivityViewModelGetter(
    @JvmField val activity: ComponentActivity,
) : () -> Any? {

    private fun dispatch(selector: Int, vararg args: Any?): Any? {
        // The case is picked by the selector's remainder against a value mixed with
        // RandomSource.nextInt3(), and any remainder other than 5814 returns null.
        when (selector % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            5814 -> {
                if (activity is ViewModelHost) {
                    val viewModel = ScopeProvider.scopeOf(activity).findInstance(ReplicaResults.describeObject(activity))
                    // ViewModelObtainer is used only when the scope lookup returns null, and it
                    // receives the activity as both arguments.
                    return viewModel ?: ViewModelObtainer.obtainViewModel(activity, activity)
                }

                // The error message is decoded from its obfuscated form.
                val offset = (MessageKey.next() xor 0x20ed).toShort()
                val mask = (MessageKey.next() xor 0x2691).toShort()
                val codePoints = IntArray("".length)
                val reader = FieldCodec("")
                var length = 0
                while (reader.isValid()) {
                    val codePoint = reader.codePointAt()
                    val decoder = FieldDecoder.of(codePoint)
                    val index = decoder.toIndex(codePoint)
                    codePoints[length] = decoder.fromIndex(offset + length + index - mask)
                    length++
                }
                val message = String(codePoints, 0, length)
                throw IllegalStateException(message)
            }
            else -> return null
        }
    }

    override fun invoke(): Any? = dispatch(189_504)

    fun call(selector: Int, vararg args: Any?): Any? = dispatch(selector, *args)
}
