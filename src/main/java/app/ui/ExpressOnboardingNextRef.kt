/*
 * A bound zero-argument callable that, when invoked, advances the ExpressOnboardingActivity it was
 * built with by calling its onNext.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.ExpressOnboardingActivity
import kotlin.jvm.internal.FunctionReferenceImpl

// Name and signature of the referenced member are decoded at runtime.
class ExpressOnboardingNextRef(receiver: Any?) : FunctionReferenceImpl(0, receiver,
    ExpressOnboardingActivity::class.java, MemberNameText.decode("", (DispatchKey.seed() xor 0x1e1a).toShort()),
    MemberSignatureText.decode("", (MemberKey.seed() xor 0x4a8b).toShort()), 0), Function0<Unit> {
    override fun invoke() {
        // The receiver must be an ExpressOnboardingActivity, or this cast throws.
        val expressOnboardingActivity = receiver as ExpressOnboardingActivity
        expressOnboardingActivity.onNext()
    }
}
