/*
 * Adapts a no-argument function to LinkedListNode.create: invoke calls a private dispatcher whose
 * only case returns that factory's result, while ids matching no case give null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class SupplierLambda2 implements Function0 {
    private Object atomicfu(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ DispatchKey.getSeed())) {
            case 5814:
                return LinkedListNode.create();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return atomicfu(324210);
    }

    public Object AppCompatActivity(int i, Object... objArr) {
        return atomicfu(i, objArr);
    }
}
