/*
 * Compose semantics callback that applies a stored description to a SemanticsPropertyReceiver
 * through BarcodeScanScreenKt.describeSemantics. invoke goes through dispatchCore, which takes the
 * operation code modulo a value mixed with RandomSource.getFlagValue().
 */
package app.ui;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class ContentDescriptionSetter12 implements Function1 {
    
    public final String description;
    @Override
    public final Object invoke(Object $this$semantics) {
        return dispatchCore(287473, $this$semantics);
    }
    
    private Object dispatchCore(int op, Object... args) {
        switch (op % (0xBE4E639F ^ RandomSource.getFlagValue())) {
            // Only a remainder of 5815 makes the call and returns its result; any other remainder
            // returns null and leaves the receiver untouched.
            case 5815:
                SemanticsPropertyReceiver $this$semantics = (SemanticsPropertyReceiver)args[0];
                
                return BarcodeScanScreenKt.describeSemantics(description, $this$semantics);
            default:
                return null;
        }
    }
    
    
    public Object dispatch(int op, Object... args) {
        return dispatchCore(op, args);
    }
    
    public ContentDescriptionSetter12(String description) {
        this.description = description;
    }
}
