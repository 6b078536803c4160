/*
 * Maps an Observable4 into a windowed, scheduled stream using settings held in a
 * TimeoutTransformer2. The matching case detaches the input on termination with the source's
 * timeFactory and checks that result and a seed from ObservableSource6. It then builds a
 * WindowObservable from both streams and the seed and wraps it with DateFormatter.wrap. Finally it
 * composes the source's scheduler and observes on its errorMapper.
 */
package app.ui;

public class FlatMapMapper implements Mapper2 {
    public final TimeoutTransformer2 source;

    public FlatMapMapper(TimeoutTransformer2 transformer) {
        this.source = transformer;
    }

    @Override
    public Object apply(Object p1) {
        return radioButton(233382, p1);
    }

    private Object radioButton(int which, Object... selection) {
        // Unmatched remainders of which against the RandomSource-derived divisor return null.
        switch (which % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 708:
                Observable4 observableBi = (Observable4) selection[0];
                Observable4 observablePlus = observableBi.onTerminateDetach(this.source.timeFactory);
                int symbol = ObservableSource6.nextSeed();
                int one = SeedProviderC.getValue();
                short s = (short) ((one | 0x6d18) & (~one | ~27928));
                int one2 = SeedProviderC.getValue();
                short s2 = (short) ((one2 | 0x6e24) & (~one2 | ~28196));
                int[] iArr = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int i = 0;
                while (stringCursor.hasNext()) {
                    int characterAt = stringCursor.getCharacterAt();
                    FieldCodec unit = FieldCodec.getInstance(characterAt);
                    // Each code point is shifted by (s + i) and s2 to build the message passed to
                    // requireNonNull.
                    iArr[i] = unit.mapChar(unit.unmapChar(characterAt) - ((s & i) + (s | i)) - s2);
                    i++;
                }
                ConstantHolder3.requireNonNull(observablePlus, new String(iArr, 0, i));
                int seedKey = SeedHolder.seedKey();
                // The seed is checked with verifyPositive before it becomes WindowObservable's
                // third argument.
                ConstantHolder3.verifyPositive(symbol, ComposeHelpers.decryptString("", (short) (~5976 & seedKey | ~seedKey & 0x1758)));
                return DateFormatter.wrap(new WindowObservable<>(observableBi, observablePlus, symbol)).compose(this.source.scheduler).observeOn(this.source.errorMapper);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int which, Object... eacn) {
        return radioButton(which, eacn);
    }
}
