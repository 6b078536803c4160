/*
 * Compose callback for the sensor insertion screen. It keeps the back and next callbacks, the
 * progress view model and two bitmasks captured at creation. When it is invoked with a Composer
 * and an int, it passes them to SensorInsertionScreenKt.SensorInsertionScreen. invoke and
 * callDispatch both go through dispatch, which acts only for the key that selects case 5816 and
 * returns null for any other.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fendaria.phoenix.ui.screens.onboarding.express.shared.OnboardingProgressViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OnboardingProgressLambda implements Function2 {
    public final Function0 $onBackClick;
    public final Function0 $onNextClick;
    /**
     * $$changed is adjusted before the call, while $$default is passed to the screen unchanged.
     */
    public final int $$changed;
    public final int $$default;
    public final OnboardingProgressViewModel $progressViewModel;

        public OnboardingProgressLambda(Function0 function0, Function0 function02, OnboardingProgressViewModel onboardingProgressViewModel, int i, int i2) {
            this.$onBackClick = function0;
            this.$onNextClick = function02;
            this.$progressViewModel = onboardingProgressViewModel;
            this.$$changed = i;
            this.$$default = i2;
        }

        @Override
        public final Object invoke(Object o, Object obj) {
            return dispatch(899774, o, obj);
        }

        public Object callDispatch(int i, Object... objArr) {
            return dispatch(i, objArr);
        }

        private Object dispatch(int i, Object... objArr) {
            switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
                case 5816: {
                    Object composerArg = objArr[0];
                    Object changedArg = objArr[1];
                    Function0 onBackClick = this.$onBackClick;
                    Function0 onNextClick = this.$onNextClick;
                    OnboardingProgressViewModel progressViewModel = this.$progressViewModel;
                    int changed = this.$$changed;
                    int defaults = this.$$default;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    SensorInsertionScreenKt.SensorInsertionScreen(onBackClick, onNextClick, progressViewModel, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
                default:
                    return null;
            }
        }
    }
