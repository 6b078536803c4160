/*
 * Adapts LoginActivity.provideValue() to Kotlin's Function0, calling it again on every invoke.
 */
package app.ui;

import com.fendaria.phoenix.ui.login.LoginActivity;

import kotlin.jvm.functions.Function0;

public final class LoginActivitySupplier implements Function0 {

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return LoginActivity.provideValue();
    }
}
