package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * Infrastructure for calling a function with no args.
 */
public final class NoArgInvoker2 implements Function0 {

    // Selects the operation by opcode modulo a key computed at runtime.
    private Object handleOp(int opcode, Object... params) {
        switch ((opcode) % (RandomSource.nextInt3() ^ 0xbe4e639f)) {
            case 5814: {
                return ContentLambda13.get();
            }
            default:
                // Any op other than 5814 yields null, so invoke() can return null to its Kotlin
                // caller.
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return handleOp(630360);
    }

    public Object dispatch(int opcode, Object... params) {
        return handleOp(opcode, params);
    }
}
