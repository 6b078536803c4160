/*
 * Lets callers run lambdas whose methods may throw IOException from code that cannot throw checked
 * exceptions, and turns any IOException into UncheckedIOException. Most public wrappers pack the
 * functional object and its arguments into an array and pass them, with a fixed operation code, to
 * dispatchInternal. That method reduces the code by a modulus and picks a case, which casts the
 * array slots back and makes the call. The overloads that take a Supplier<String> call the lambda
 * directly and use the supplier's text as the exception message. Results come back boxed as Object
 * and are cast or unboxed by the wrapper.
 */
package app.ui;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.Supplier;

public final class Exceptions {

    // Routes an operation code to the matching call and rethrows IOException unchecked.
    public static Object dispatchInternal(int operation, Object... args) {
        // The result stays null when the reduced code matches no case, so the method then returns
        // null without calling anything.
        Object result = null;
        // The divisor depends on RandomSource.nextInt3(), so the case reached depends on that
        // value as well as on the code. Java's % takes the sign of the dividend, so the positive
        // codes used by the wrappers give a key that is zero or more.
        int scrambled = operation % (0xBE4E639F ^ RandomSource.nextInt3());
        switch (scrambled) {
            case 2:
                // args[0] always holds the functional object, and the later slots hold its
                // arguments in call order, matching how each wrapper builds the varargs array.
                BiAction<Object, Object> action = (BiAction<Object, Object>) args[0];
                Object obj = (Object) args[1];
                Object obj2 = (Object) args[2];
                try {
                    action.accept(obj, obj2);
                    // After a normal call, the break leaves the switch. An IOException goes to the
                    // catch and is rethrown wrapped, so no case falls through into the next one.
                    break;
                } catch (IOException e) {
                    throw wrap(e);
                }
            case 3:
                ConsumerBridge<Object> consumer = (ConsumerBridge<Object>) args[0];
                Object obj3 = (Object) args[1];
                try {
                    consumer.accept(obj3);
                    break;
                } catch (IOException e2) {
                    throw wrap(e2);
                }
            case 4:
                TriConsumer<Object, Object, Object> consumer2 = (TriConsumer<Object, Object, Object>) args[0];
                Object obj4 = (Object) args[1];
                Object obj5 = (Object) args[2];
                Object obj6 = (Object) args[3];
                try {
                    consumer2.accept(obj4, obj5, obj6);
                    break;
                } catch (IOException e3) {
                    throw wrap(e3);
                }
            case 5:
                BiTransform<Object, Object, Object> function = (BiTransform<Object, Object, Object>) args[0];
                Object obj7 = (Object) args[1];
                Object obj8 = (Object) args[2];
                try {
                    // Results are stored as Object so that one return type serves every case, and
                    // the typed wrapper casts the value back.
                    result = (Object) function.apply(obj7, obj8);
                    break;
                } catch (IOException e4) {
                    throw wrap(e4);
                }
            case 6:
                FlowStage<Object, Object> function2 = (FlowStage<Object, Object>) args[0];
                Object obj9 = (Object) args[1];
                try {
                    result = (Object) function2.apply(obj9);
                    break;
                } catch (IOException e5) {
                    throw wrap(e5);
                }
            case 7:
                QuadFunction2<Object, Object, Object, Object, Object> function3 = (QuadFunction2<Object, Object, Object, Object, Object>) args[0];
                Object obj10 = (Object) args[1];
                Object obj11 = (Object) args[2];
                Object obj12 = (Object) args[3];
                Object obj13 = (Object) args[4];
                try {
                    result = (Object) function3.apply(obj10, obj11, obj12, obj13);
                    break;
                } catch (IOException e6) {
                    throw wrap(e6);
                }
            case 8:
                TriFunction<Object, Object, Object, Object> function4 = (TriFunction<Object, Object, Object, Object>) args[0];
                Object obj14 = (Object) args[1];
                Object obj15 = (Object) args[2];
                Object obj16 = (Object) args[3];
                try {
                    result = (Object) function4.apply(obj14, obj15, obj16);
                    break;
                } catch (IOException e7) {
                    throw wrap(e7);
                }
            case 9:
                TypedComparator<Object> comparator = (TypedComparator<Object>) args[0];
                Object obj17 = (Object) args[1];
                Object obj18 = (Object) args[2];
                try {
                    // The comparator's int is boxed to travel as Object, and compare unboxes it
                    // again. For example, a comparator returning -1 yields Integer -1 here and int
                    // -1 to the caller.
                    result = (Object) Integer.valueOf(comparator.compare(obj17, obj18));
                    break;
                } catch (IOException e8) {
                    throw wrap(e8);
                }
            case 10:
                Dispatchable11<Object> dispatchable11 = (Dispatchable11<Object>) args[0];
                try {
                    result = (Object) dispatchable11.get();
                    break;
                } catch (IOException e9) {
                    throw wrap(e9);
                }
            case 12:
                IntSupplierSource intSupplierSource = (IntSupplierSource) args[0];
                try {
                    result = (Object) Integer.valueOf(intSupplierSource.getAsInt());
                    break;
                } catch (IOException e10) {
                    throw wrap(e10);
                }
            case 14:
                LongProvider longProvider = (LongProvider) args[0];
                try {
                    result = (Object) Long.valueOf(longProvider.getAsLong());
                    break;
                } catch (IOException e11) {
                    throw wrap(e11);
                }
            case 16:
                Task3 task3 = (Task3) args[0];
                try {
                    task3.run();
                    // Returning null here gives the same outcome as break, because result is still
                    // null for a void task.
                    return null;
                } catch (IOException e12) {
                    throw wrap(e12);
                }
            case 18:
                Condition2<Object> condition2 = (Condition2<Object>) args[0];
                Object obj19 = (Object) args[1];
                try {
                    result = (Object) Boolean.valueOf(condition2.test(obj19));
                    break;
                } catch (IOException e13) {
                    throw wrap(e13);
                }
        }
        return result;
    }

    public static <T, U> void accept(BiAction<T, U> action, T t, U u) {
        // Passes action, t and u in the slot order that the BiAction case reads, and discards the
        // returned null.
        dispatchInternal(661286, action, t, u);
    }

    public static <T, U, V> void accept(TriConsumer<T, U, V> consumer, T t, U u, V v) {
        dispatchInternal(232678, consumer, t, u, v);
    }

    public static <T> void accept(ConsumerBridge<T> consumer, T data) {
        dispatchInternal(955191, consumer, data);
    }

    public static <T, R> R apply(FlowStage<T, R> stage, T data) {
        // The cast to R is unchecked because of erasure, so a wrong type shows up only where the
        // caller uses the value.
        return (R) dispatchInternal(404124, stage, data);
    }

    public static <T, U, V, W, R> R apply(QuadFunction2<T, U, V, W, R> function, T tuple, U u, V v, W w) {
        return (R) dispatchInternal(281665, function, tuple, u, v, w);
    }

    public static <T, U, V, R> R apply(TriFunction<T, U, V, R> function, T bt, U bu, V bv) {
        return (R) dispatchInternal(318404, function, bt, bu, bv);
    }

    public static <T, U, R> R apply(BiTransform<T, U, R> function, T t, U u) {
        return (R) dispatchInternal(208187, function, t, u);
    }

    public static <T> int compare(TypedComparator<T> comparator, T t1, T t2) {
        // Unboxes the Integer built by the comparator case.
        return ((Integer) dispatchInternal(649047, comparator, t1, t2)).intValue();
    }

    public static <T> T get(Dispatchable11<T> result) {
        return (T) dispatchInternal(146962, result);
    }

    public static <T> T get(Dispatchable11<T> result, Supplier<String> messageSupplier) {
        try {
            // Unlike the one-argument get, this calls the lambda directly with no dispatch step,
            // so a message can be attached on failure.
            return result.get();
        } catch (IOException cause) {
            throw wrap(cause, messageSupplier);
        }
    }

    public static int getAsInt(IntSupplierSource result) {
        return ((Integer) dispatchInternal(281670, result)).intValue();
    }

    public static int getAsInt(IntSupplierSource result, Supplier<String> messageSupplier) {
        try {
            return result.getAsInt();
        } catch (IOException cause) {
            throw wrap(cause, messageSupplier);
        }
    }

    public static long getAsLong(LongProvider result) {
        // Unboxes the Long built by the LongProvider case. The value keeps its full 64-bit range
        // because it is boxed as Long, not Integer.
        return ((Long) dispatchInternal(857234, result)).longValue();
    }

    public static long getAsLong(LongProvider result, Supplier<String> messageSupplier) {
        try {
            return result.getAsLong();
        } catch (IOException cause) {
            throw wrap(cause, messageSupplier);
        }
    }

    public static void run(Task3 taskTypeTyped) {
        // A void task: whatever dispatchInternal returns is ignored.
        dispatchInternal(244936, taskTypeTyped);
    }

    public static void run(Task3 taskTypeTyped, Supplier<String> messageSupplier) {
        try {
            taskTypeTyped.run();
        } catch (IOException cause) {
            throw wrap(cause, messageSupplier);
        }
    }

    public static <T> boolean test(Condition2<T> condition, T t) {
        // Unboxes the Boolean that the Condition2 case wraps around test's result.
        return ((Boolean) dispatchInternal(673548, condition, t)).booleanValue();
    }

    /**
     * Returns the exception rather than throwing it, so callers write "throw wrap(e)" and the
     * compiler sees that the branch ends.
     */
    public static UncheckedIOException wrap(IOException cause) {
        return new UncheckedIOException(cause);
    }

    public static UncheckedIOException wrap(IOException cause, Supplier<String> messageSupplier) {
        // messageSupplier.get() runs only here, so the message text is built only when an
        // IOException has actually occurred.
        return new UncheckedIOException(messageSupplier.get(), cause);
    }
}
