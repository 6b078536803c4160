/*
 * A no-argument function object that, when invoked, tells the wrapped view model that next was
 * clicked and returns Kotlin's Unit. The call goes through runCase, which picks the branch from
 * the code's remainder against a divisor built from RandomSource.nextInt3() and returns null
 * otherwise.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.settings.supportHelp.app.instructions.SupportHelpGetToKnowYourAppInstructionsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NextClickAction implements Function0 {

    public final SupportHelpGetToKnowYourAppInstructionsViewModel viewModel;

    public NextClickAction(SupportHelpGetToKnowYourAppInstructionsViewModel supportHelpGetToKnowYourAppInstructionsViewModel) {
        this.viewModel = supportHelpGetToKnowYourAppInstructionsViewModel;
    }

    private final Object runCase(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                // The view model is called before Unit is returned; the function adds no result of
                // its own.
                this.viewModel.onNextClicked();
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return (Object) runCase(838542);
    }

    public Object dispatch(int code, Object... args) {
        return runCase(code, args);
    }
}
