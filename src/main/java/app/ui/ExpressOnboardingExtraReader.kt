/*
 * Reports whether the activity's launch intent carries a boolean extra, under a key decoded at
 * runtime from two short values derived from SeedProviderB.seed().
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.ExpressOnboardingActivity

class ExpressOnboardingExtraReader(
    private val activity: ExpressOnboardingActivity
) : () -> Boolean {

    override fun invoke(): Boolean {
        val intent = activity.intent
        val firstKey = (SeedProviderB.seed() xor 0x74a5).toShort()
        val n = SeedProviderB.seed()
        val secondKey = ((n or 0x717b) and (n.inv() or 29051.inv())).toShort()
        // A missing extra yields false.
        return intent.getBooleanExtra(ActivityDetailHandler.decode("", firstKey, secondKey), false)
    }
}
