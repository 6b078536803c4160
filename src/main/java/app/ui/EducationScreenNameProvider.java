/*
 * Returns the entries of AppEducationScreenName whenever this no-argument function is invoked.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.entity.AppEducationScreenName;

import kotlin.jvm.functions.Function0;

public final class EducationScreenNameProvider implements Function0 {

    @Override
    public final Object invoke() {
        return AppEducationScreenName.getEntries();
    }
}
