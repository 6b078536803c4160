/*
 * Holds six shared function objects, created in the static initializer, and static helpers that
 * each send a fixed code to one remainder switch. The cases read one to three arguments and return
 * the first argument, null, false, true, or nothing, ignoring the rest.
 */
package app.ui;

public final class ObjectOps {
    public static final Condition2<Object> objectOp;
    public static final Condition2<Object> nullCheck;
    public static final TriConsumer triConsumer;
    public static final BiAction biAction;
    public static final BiTransform biTransform;
    public static final FlowStage flowStage;

    static {
        // Runs once, when ObjectOps is first initialized, so the fields are set before any helper
        // call.
        triConsumer = new TriConsumerImpl();
        biAction = new BiActionImpl();
        biTransform = new BiTransformImpl();
        objectOp = new ObjectOpCondition();
        nullCheck = new NullCheckCondition();
        flowStage = new FlowStageImpl();
    }

    /**
     * If dispatch reaches default and returns null, unboxing to boolean throws
     * NullPointerException; check behaves the same way.
     */
    public static boolean test(Object value) {
        return (Boolean) ObjectOps.dispatch(391879, value);
    }

    public static boolean check(Object value) {
        return (Boolean) ObjectOps.dispatch(379634, value);
    }

    public static Object identity(Object value) {
        return ObjectOps.dispatch(1089897, value);
    }

    public static void accept(Object first, Object second) {
        ObjectOps.dispatch(930700, first, second);
    }

    /**
     * Case 3 returns its argument, cases 7 and 8 return false and true, and case 5 returns null.
     * Cases 4 and 6 read their arguments but leave result null. A case reading more entries than
     * were passed throws ArrayIndexOutOfBoundsException.
     */
    public static Object dispatch(int code, Object... args) {
        Object result = null;
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 3: {
                result = args[0];
                break;
            }
            case 4: {
                Object first = args[0];
                Object second = args[1];
                break;
            }
            case 5: {
                Object first = args[0];
                Object second = args[1];
                result = null;
                break;
            }
            case 6: {
                Object first = args[0];
                Object second = args[1];
                Object third = args[2];
                break;
            }
            case 7: {
                Object value = args[0];
                result = false;
                break;
            }
            case 8: {
                Object value = args[0];
                result = true;
                break;
            }
            default: {
                // Returns at once; result is only used by matched cases.
                return null;
            }
        }
        return result;
    }

    public static Object apply(Object first, Object second) {
        return ObjectOps.dispatch(1114391, first, second);
    }

    public static void accept(Object first, Object second, Object third) {
        ObjectOps.dispatch(1175622, first, second, third);
    }
}
