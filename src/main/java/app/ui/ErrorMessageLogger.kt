/*
 * Takes a Throwable and appends its message to a string from TypographyComposables.decodeString,
 * then calls StatusBannerUi.decode; both calls take shorts made by XORing T7Invocation.decodeKey14
 * with constants.
 */
package app.ui

internal object ErrorMessageLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        val message = error.message
        // The built text is not passed on anywhere.
        val text = TypographyComposables.decodeString("",
            (T7Invocation.decodeKey14() xor 0x6b2f).toShort(),
            (T7Invocation.decodeKey14() xor 0x2d41).toShort()) + message
        StatusBannerUi.decode("",
            (T7Invocation.decodeKey14() xor 0x5b99).toShort(),
            (T7Invocation.decodeKey14() xor 0x604f).toShort())
    }
}
