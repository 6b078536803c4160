/*
 * Adapts a two-argument Kotlin function to FlexibleAppBarLayoutKt.create. invoke forwards both
 * arguments in order through the dispatcher, which casts the first to a Koin Scope and the second
 * to StateArgs.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class BinaryInvoker4 implements Function2 {

    @Override
    public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        return dispatchPrivate(863036, p1, p2);
    }

    public java.lang.Object dispatch(int messageId, java.lang.Object... params) {
        return dispatchPrivate(messageId, params);
    }

    private java.lang.Object dispatchPrivate(int messageId, java.lang.Object... params) {
        // The case taken depends on RandomSource.nextInt3. An unmatched selector makes invoke
        // return null without calling create.
        int selector = messageId % (0xbe4e639f ^ RandomSource.nextInt3());
        java.lang.Object result = null;
        switch (selector) {
            case 5816:
                java.lang.Object holder = (java.lang.Object) params[0];
                java.lang.Object args = (java.lang.Object) params[1];

                result = FlexibleAppBarLayoutKt.create((Scope) holder, (StateArgs) args);

                break;
        }

        return result;
    }
}
