/*
 * Exposes one string constant, LABEL, computed once by ConstantDecoder when the object is first
 * initialized.
 */
package app.ui

@MarkerAnnotation
object ShareConstants2 {
    @JvmField
    val LABEL: String = ConstantDecoder.decode("+*", (ConstantKey.value() xor 0x4b4d).toShort())
}
