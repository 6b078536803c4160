/*
 * Adapts PairCombining.combine to a two-argument Kotlin function by casting its arguments to
 * FirstOperand and SecondOperand.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

public final class PairCombiner28 implements Function2 {

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        return PairCombining.combine((FirstOperand) o, (SecondOperand) o1);
    }
}
