/*
 * Wraps AppInBackgroundChecker.pairToEitherTrueLiveData as a Kotlin Function1, casting each
 * argument to a Pair and returning that method's result.
 */
package app.ui;

import com.fendaria.phoenix.system.AppInBackgroundChecker;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class AppBackgroundPairFunction implements Function1 {

    @Override
    public final Object invoke(Object pair) {
        return AppInBackgroundChecker.pairToEitherTrueLiveData((Pair) pair);
    }
}
