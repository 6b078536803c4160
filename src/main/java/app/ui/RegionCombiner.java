/*
 * Adapts a two-argument function call onto Combiners.combine. invoke forwards both arguments with
 * a fixed code, and call accepts any code, both through the same modulo-based dispatch.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

public final class RegionCombiner implements Function2
{
    private Object dispatch(final int n, final Object... array) {
        Object result = null;
        // Only a reduced code of 5816 runs the combine, casting the arguments to LeftOperand and
        // RightOperand. Any other code returns null.
        switch (n % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816: {
                result = Combiners.combine((LeftOperand)array[0], (RightOperand)array[1]);
                break;
            }
            default:
                break;
        }
        return result;
    }
    
    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return this.dispatch(1083464, p1, p2);
    }
    
    public Object call(final int n, final Object... array) {
        return this.dispatch(n, array);
    }
}
