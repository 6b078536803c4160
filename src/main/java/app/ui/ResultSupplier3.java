package app.ui;

import kotlin.jvm.functions.Function0;

@SuppressWarnings({"ConstantConditions", "CodeBlock2Expr", "unused"})
public final class ResultSupplier3 implements Function0 {
    @Override
    public final Object invoke() {
        return handle(483408);
    }

    // The case labels are residues of the opcode, so changing either the opcode or DispatchKey
    // changes which case runs.
    private Object handle(int op, Object... args) {
        // The opcode is reduced by a runtime dispatch key to select the case.
        switch (op % (0xbe4e639f ^ DispatchKey.value())) {
            case 5814:
                return BtoCardErrorPreviewLambda.invokeUnitC();
            // Any opcode that reduces to no case yields null instead of throwing.
            default:
                return null;
        }
    }

    public final Object dispatch(int op, Object... args) {
        return handle(op, args);
    }
}
