/*
 * Supplies a preview value as a Kotlin Function0: invoke passes a fixed opcode to the local
 * switch, whose matching case returns BtoCardPreviewContent.preview(), and any other remainder
 * yields null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultValueFunction5 implements Function0 {
    private Object dispatchLocal(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return BtoCardPreviewContent.preview();
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return dispatchLocal(324210);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchLocal(opcode, args);
    }
}
