/*
 * Defines a one-argument stage with default methods that chain it to functions, consumers,
 * suppliers and other stages. Each of them checks its argument for null and returns a wrapper
 * object holding this stage and that argument. The null-check messages are built at call time by
 * shifting each code point by keys read from seed sources, so every composing call reads those
 * sources first. The static helpers spell out the call order: either the stage runs on the input
 * and its result is passed on, or a pre-step runs first and feeds the stage. Implementations also
 * expose an indexed dispatch method.
 */
package app.ui;

import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

public interface FlowStage<T, R> {
    R apply(T t);

    /**
     * Adapts the stage to java.util.function.Function; each call goes through OrderedEntry.apply
     * with this stage and the argument.
     */
    default Function<T, R> asFunction() {
        return given -> OrderedEntry.apply(this, given);
    }

    default <V> FlowStage<T, V> andThen(Function<? super R, ? extends V> after) {
        int k = SeedHolder.seedKey();
        // The key s comes from one seedKey read and s1 from a second read; both, along with the
        // position n, are subtracted from each code point's unit value.
        short s = (short) (k ^ 17785);
        int m = SeedHolder.seedKey();
        short s1 = (short) (m ^ 2690);
        // Decodes the null-check message one code point at a time.
        int[] b = new int["".length()];
        StringCursor di = new StringCursor("");
        int n = 0;
        while (di.hasNext()) {
            int codePoint = di.nextCodePoint();
            CodeUnit d = CodeUnit.forCodePoint(codePoint);
            b[n] = d.toUnit(d.unitValue(codePoint) - (s + n) - s1);
            // Adds one to n: for n = 4 this gives 0 + 5 = 5, and for n = 5 it gives 1 + 5 = 6; n
            // ends as the count of units used to build the message.
            n = (n & 1) + (n | 1);
        }
        // Throws NullPointerException with the built message when after is null, before any
        // wrapper is created.
        Objects.requireNonNull(after, new String(b, 0, n));
        return new ComposedFunction3(this, after);
    }

    default ConsumerBridge<T> andThen(Consumer<? super R> after) {
        int k = BooleanVector.getRandomByte3();
        short s = (short) (k ^ 12307);
        // Decodes the null-check message one code point at a time.
        int[] b = new int["".length()];
        StringCursor di = new StringCursor("");
        int n = 0;
        while (di.hasNext()) {
            int codePoint = di.nextCodePoint();
            CodeUnit d = CodeUnit.forCodePoint(codePoint);
            // Unlike the Function overload, this adds the single key and the position to each unit
            // value instead of subtracting them.
            b[n] = d.toUnit(s + n + d.unitValue(codePoint));
            n = (n & 1) + (n | 1);
        }
        Objects.requireNonNull(after, new String(b, 0, n));
        return new MappingConsumer(this, after);
    }

    Object dispatch(int i, Object... objArr);

    /**
     * The supplier overload returns a Dispatchable11 wrapper that pairs this stage with before, so
     * the resulting object takes no input.
     */
    default Dispatchable11<R> compose(Supplier<? extends T> before) {
        Objects.requireNonNull(before, OverviewScreenKt.decodeString("", (short) (MersenneTwister.nextInt() ^ 1255)));
        return new TransformedLazy(this, before);
    }

    default <V> FlowStage<V, R> compose(Function<? super V, ? extends T> before) {
        Objects.requireNonNull(before, EventScreens2.decodeString("", (short) (MersenneTwister.nextInt() ^ 4231), (short) (MersenneTwister.nextInt() ^ 7452)));
        return new MappingSubscriber2(this, before);
    }

    default <V> FlowStage<T, V> andThenWrap(FlowStage<? super R, ? extends V> after) {
        Objects.requireNonNull(after, NoticeComposables.decodeString("", (short) (SeededRandom2.nextSecureInt() ^ 16823)));
        return new ComposedFunction4(this, after);
    }

    default <V> FlowStage<V, R> composeWrap(FlowStage<? super V, ? extends T> before) {
        Objects.requireNonNull(before, StringDecoder2.decodeString("", (short) (MersenneTwister.nextInt() ^ 14650)));
        return new ComposedFunction2(this, before);
    }

    default ConsumerBridge<T> andThenBridge(ConsumerBridge<? super R> next) {
        Objects.requireNonNull(next, PairSensorScreens.decodeString("", (short) (PcgRandom.getSeedInt() ^ 21555)));
        return new ComposedConsumer(this, next);
    }

    default Dispatchable11<R> thenSupply(Dispatchable11<? extends T> source) {
        Objects.requireNonNull(source, RestartHelper.decodeString("", (short) (SeededRandom2.nextSecureInt() ^ 15038), (short) (SeededRandom2.nextSecureInt() ^ 337)));
        return new ComposedSupplier(this, source);
    }

    /**
     * Applies the stage to in and hands the result to sub, in that order.
     */
    static <T, R> void acceptThrough(FlowStage<T, R> stage, Consumer<? super R> sub, T in) {
        sub.accept(stage.apply(in));
    }

    static <T, R> R applySupplied(FlowStage<T, R> stage, Supplier<? extends T> src) {
        return stage.apply(src.get());
    }

    static <T, R, V> V applyThenMap(FlowStage<T, R> stage, Function<? super R, ? extends V> post, T in) {
        return post.apply(stage.apply(in));
    }

    static <T, R, V> R mapThenApply(FlowStage<T, R> stage, Function<? super V, ? extends T> pre, V in) {
        // Runs pre on in first and feeds its output to the stage, the reverse of the order in
        // applyThenMap.
        return stage.apply(pre.apply(in));
    }

    static <T> FlowStage<T, T> identity() {
        // Returns one shared instance from ObjectOps for every type pair; the generic types are
        // not checked at run time.
        return ObjectOps.flowStage;
    }

    // Routes an indexed static call to the matching member.
    static Object dispatchStatic(int idx, Object... args) {
        // The index is reduced modulo a value derived from DispatchSeed.seed(); only the remainder
        // 3 yields the identity stage, and any other remainder gives null.
        switch (idx % (0xbe4e639f ^ DispatchSeed.seed())) {
            case 3:
                return ObjectOps.flowStage;
            default:
                return null;
        }
    }
}
