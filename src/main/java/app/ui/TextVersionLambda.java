/*
 * A Kotlin one-argument function that passes a Boolean to
 * OnboardingTreatmentDecisionsTextVersionViewModel.resolveTextVersion and returns its result.
 * invoke and dispatch both go through dispatchInternal, which returns null for any other case.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.treatmentdecisions.OnboardingTreatmentDecisionsTextVersionViewModel;

import kotlin.jvm.functions.Function1;

public final class TextVersionLambda
        implements Function1
{
    private Object dispatchInternal(int id, Object... args) {
        switch (id % (RandomSource.nextInt() ^ 0xBE4E639F)) {
            case 5815:
                return OnboardingTreatmentDecisionsTextVersionViewModel.resolveTextVersion((Boolean) args[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object value)
    {
        return dispatchInternal(618115, value);
    }

    public Object dispatch(int id, Object... args)
    {
        return dispatchInternal(id, args);
    }
}
