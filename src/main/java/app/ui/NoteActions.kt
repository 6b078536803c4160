/*
 * Supplies note navigation data through one private switch. Each public override passes a fixed
 * code and its arguments to dispatchAction, which picks a branch by the remainder of that code
 * divided by a value mixed with RandomSource.nextInt(). A branch returns a built Intent, a
 * NoteResourceIds value or a string looked up through ResourceProvider, and the caller casts that
 * untyped result to its declared type.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

internal class NoteActions : NavigationIntentFactory {
    /**
     * Arguments are read by position, so a branch that needs one fails if it is missing or of
     * another type; when no branch matches, the result is null and the typed callers' non-null
     * casts throw.
     */
    private fun dispatchAction(
        __action: Int,
        vararg __args: Any?,
    ): Any? {
        // Because RandomSource.nextInt() is mixed in, the divisor, and so the branch taken,
        // depends on what that source yields at call time.
        val _action_state = 0xbe4e639f.toInt() xor RandomSource.nextInt()
        when (__action % _action_state) {
            11226 -> {
                val _var_part = __args[0] as String

                // Decode the intent action
                val actionKey = (RandomSource.nextInt() xor 22015).toShort().toInt()
                val actionStep = (RandomSource.nextInt() xor 0x1de9).toShort().toInt()
                // One slot per source character; actionLength counts the filled slots, and only
                // that prefix becomes the string.
                val actionCodes = IntArray("".length)
                val actionReader = EncodedStringReader("")
                var actionLength = 0
                while (actionReader.hasNext()) {
                    val ch = actionReader.next()
                    val codec = CharCodec.forChar(ch)
                    // Each code is lowered by (index * step) xor key; with step 3 and key 5, index
                    // 2 is lowered by 6 xor 5 = 3.
                    actionCodes[actionLength] =
                        codec.fromCode(codec.toCode(ch) - (actionLength * actionStep xor actionKey))
                    actionLength++
                }
                val intent = Intent(String(actionCodes, 0, actionLength))

                // Decode the URI scheme
                val schemeKey = (RandomSource.nextInt() xor 14054).toShort().toInt()
                val schemeCodes = IntArray("".length)
                val schemeReader = EncodedStringReader("")
                var schemeLength = 0
                while (schemeReader.hasNext()) {
                    val ch = schemeReader.next()
                    val codec = CharCodec.forChar(ch)
                    // Unlike the action loop, this adds (key xor index) to each code.
                    schemeCodes[schemeLength] = codec.fromCode((schemeKey xor schemeLength) + codec.toCode(ch))
                    schemeLength++
                }
                // Uri.fromParts builds an opaque URI: the built scheme, the caller's string as the
                // scheme-specific part, and no fragment.
                intent.data = Uri.fromParts(String(schemeCodes, 0, schemeLength), _var_part, null)
                return intent
            }

            11762 -> {
                return NoteResourceIds.limitId
            }

            11306 -> {
                return NoteResourceIds.versionId
            }

            11420 -> {
                return NoteResourceIds.noteTypeId
            }

            11372 -> {
                val _local_part = __args[0] as ResourceProvider
                return _local_part.getString(NoteResourceIds.labelId)
            }

            11672 -> {
                return NoteResourceIds.noteCodeId
            }
        }
        return null
    }

    override fun createIntent(src: String): Intent = dispatchAction(329622, src) as Intent

    override fun getVersion(): Int = dispatchAction(231734) as Int

    override fun getLabel(resources: ResourceProvider): String = dispatchAction(1052282, resources) as String

    override fun getNoteTypeId(src: String): Int = dispatchAction(207356, src) as Int

    override fun dispatch(
        __action: Int,
        vararg __args: Any?,
    ): Any? = dispatchAction(__action, *__args)

    override fun getNoteCode(src: String): Int = dispatchAction(513758, src) as Int

    override fun getLimit(): Int = dispatchAction(452618) as Int
}
