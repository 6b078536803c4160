package app.ui;

public class DispatchUtil {
    public static void run() {
        dispatchStatic(563318);
    }

    // Routes to the handler selected by the key modulus
    public static Object dispatchStatic(int i, Object... objArr) {
        // Only case 2 does any work. Every other remainder returns null without side effects.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2:
                EventHandler2.refresh();
                return null;
            default:
                return null;
        }
    }
}
