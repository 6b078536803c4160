/*
 * Zero-argument function built on the shared run switch. A remainder of 5814 returns the
 * view-model factory from OnboardingSensorInsertionInstructions3Fragment, and any other remainder
 * returns null. invoke supplies an empty Void array, which that case ignores.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorInsertionInstructions3Fragment;

import kotlin.jvm.functions.Function0;

public final class InsertionInstructionsSupplier2 implements Function0 {


    private Object run(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ app.ui.RandomSource.nextInt3())) {
            case 5814:
                return OnboardingSensorInsertionInstructions3Fragment.getViewModelFactory();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return (Object) run(1107954,(Object[]) new Void[0]);
    }








    public Object dispatch(int opcode, Object... args) {
        return run(opcode, args);
    }
}
