/*
 * A two-argument Kotlin function that, through its opcode switch, hands a Koin Scope and
 * ParametersHolder to ViewModelFactory38.provide and returns its result. An unmatched case returns
 * null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ResultCombiner11 implements Function2
{
 private Object dispatch(int opcode, Object... args) { int key = RandomSource.nextInt3();
 switch (opcode % (0xBE4E639F ^ key)) {
 case 5816:
{
        Object first = (Object) args[0];

        Object second = (Object) args[1];
        // Both arguments are cast, so anything other than a Scope and a ParametersHolder throws
        // ClassCastException.
        return ViewModelFactory38.provide((Scope) first,
                (ParametersHolder) second);
}
 default:
break; }
return null; }

@Override public final Object invoke(Object first, Object second)
{ int opcode = 495656; return dispatch(
                opcode, first, second); }



public Object dispatchOp(int opcode, Object... args)
{ return dispatch(opcode, args); }}
