/*
 * PenState case holding a NovoPen whose toString puts the pen's text between a helper-built prefix
 * and suffix keyed by generator values.
 */
package app.ui

import com.pelbera.digitalhealth.novopen.sdk.NovoPen

data class NovoPenWrapper(val pen: NovoPen) : PenState() {
    override fun toString(): String {
        val prefix = NoticeComposables.decryptPrefix("", (SeedProviderB.nextInt() xor 0x2e82).toShort())
        val penText = pen.toString()
        val seed = MersenneTwister.nextInt()
        return prefix + penText + EventScreens2.decryptSuffix("", ((seed or 0x23e3) and (seed.inv() or 9187.inv())).toShort(), (MersenneTwister.nextInt() xor 0x2965).toShort())
    }
}
