/*
 * Builds each error message at call time by joining two decoded strings, with the decoding keys
 * derived from random sources and truncated to Short.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.IG7PensSelectManufacturerViewModel

// Manufacturer selection view model whose option clicks are not implemented: each one
// throws a NotImplementedError.
class ManufacturerSelectViewModel : IG7PensSelectManufacturerViewModel() {
    override fun onLillyOptionClicked() {
        // The second key, (29658 and seed) or (not seed and not 29658), is the complement of seed
        // xor 29658.
        val message = unscramble("", RandomSource.nextInt3().xor(28061).toShort(), RandomSource.nextInt3().xor(29777).toShort()) + PhotoPickerScreen.decodeString(
            "",
            SeedRandom.nextInt().let { seed -> 29658.and(seed).or(seed.inv().and(29658.inv())) }
                .toShort(),
        )
        throw NotImplementedError(message)
    }

    override fun onNovoOptionClicked() {
        // The first key's expression is simply key xor 7848.
        val message = ScaffoldHelpers.decode("", RandomSource.nextInt3().let { key -> 7848.inv().and(key).or(key.inv().and(7848)) }.toShort()) + StringDecoder3.decode("", SeededRandom2.nextSecureInt().xor(20198).toShort())
        throw NotImplementedError(message)
    }
}
