/*
 * Stateless Kotlin Function0 whose invoke returns PreviewContent8.create() through handle. When
 * handle's listed branch is not matched, invoke returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ZeroArgFunction3 implements Function0 {

    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return PreviewContent8.create();
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return handle(1107954);
    }

    public Object dispatch(int callCode, Object... args) {
        return handle(callCode, args);
    }
}
