package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda26 implements Function2 {
    public final Function0 content;
    public final Function1 onAction;
    public final int changedFlags;
    public final int extraFlags;

    public ContentLambda26(Function0 function0, Function1 function1, int changedFlags, int extraFlags) {
        this.content = function0;
        this.onAction = function1;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return dispatchInvoke(752822, p1, p2);
    }

    private Object dispatchInvoke(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Object p1 = args[0];
                Object p2 = args[1];
                ScreenComposablesKt.ContentWithActions(this.content, this.onAction, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.extraFlags);
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return dispatchInvoke(i, args);
    }
}
