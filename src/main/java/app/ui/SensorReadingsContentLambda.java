/*
 * Composes an alerts screen by opening a restart group on each invoke. Unless Compose can skip the
 * group, it builds two LabelSet values of seven strings each and passes them as a list to
 * ReadingsScreens.showAlerts. The strings come from helper decoders and from inline loops that
 * shift each code point by a position-dependent key. After the group closes, a new lambda carrying
 * the updated change flags is registered so the same content can be recomposed.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class SensorReadingsContentLambda implements Function2 {
    /**
     * Change flags from the caller. They are folded into new flags on each run and handed to the
     * lambda registered for restart.
     */
    public final int changedBits;

    private Object dispatchInternal(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Composer composer = (Composer) objArr[0];
                ((Integer) objArr[1]).intValue();
                // changedBits + 1 - (changedBits & 1) sets the lowest bit. For example, 6 becomes
                // 7 and 7 stays 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits + 1 - (this.changedBits & 1));
                Composer startRestartGroup = composer.startRestartGroup(448445165);
                // The body is skipped only when no change bits remain and the composer is in
                // skipping mode.
                if (updateChangedFlags == 0 && startRestartGroup.getSkipping()) {
                    startRestartGroup.skipToGroupEnd();
                } else {
                    // Decode the texts of both label sets, in the order the keys are drawn.
                    String firstPart6 = TextDecoder.decode("", (short) (MaskSource.mask() ^ 0x297b), (short) (MaskSource.mask() ^ 0x26ed));
                    String firstPart7 = StringUnmasker.unmask("", (short) (RandomSource.nextInt3() ^ 0x7c77));

                    short firstKey = (short) (ShiftSource.shift() ^ 0x59fb);
                    // Each inline loop sizes its array by the input's char count, which is never
                    // less than its code point count. It then builds the string from only the
                    // filled prefix.
                    int[] firstCodes = new int["".length()];
                    CodePointIterator firstIterator = new CodePointIterator("");
                    int firstLength = 0;
                    while (firstIterator.hasNext()) {
                        int codePoint = firstIterator.next();
                        GlyphTable table = GlyphTable.forCodePoint(codePoint);
                        int value = table.toValue(codePoint);
                        // The key table is indexed modulo its length, so it repeats along the
                        // text; with 4 keys, position 5 uses keys[1]. Each code point is mapped to
                        // a value through its own GlyphTable, reduced by key XOR (firstKey +
                        // position), and mapped back through that same table.
                        short key = KeyTable.keys[firstLength % KeyTable.keys.length];
                        firstCodes[firstLength] = table.fromValue(value - (key ^ (firstKey + firstLength)));
                        firstLength++;
                    }
                    String firstPart1 = new String(firstCodes, 0, firstLength);

                    String firstPart2 = CipherText.decipher("", (short) (MaskSource.mask() ^ 0x263c), (short) (MaskSource.mask() ^ 0x425));

                    short thirdKey = (short) (OffsetSource.offset() ^ 0x5b3a);
                    short thirdStep = (short) (OffsetSource.offset() ^ 0x44e1);
                    int[] thirdCodes = new int["".length()];
                    CodePointIterator thirdIterator = new CodePointIterator("");
                    int thirdLength = 0;
                    while (thirdIterator.hasNext()) {
                        int codePoint = thirdIterator.next();
                        GlyphTable table = GlyphTable.forCodePoint(codePoint);
                        int value = table.toValue(codePoint);
                        // Here the shift is added rather than subtracted: position times
                        // thirdStep, XOR thirdKey, with no key table.
                        thirdCodes[thirdLength] = table.fromValue(((thirdLength * thirdStep) ^ thirdKey) + value);
                        thirdLength++;
                    }
                    String firstPart3 = new String(thirdCodes, 0, thirdLength);

                    String firstPart4 = ShiftDecoder.decode("", (short) (RandomSource.nextInt3() ^ 0x95));

                    short fifthKey = (short) (PadSource.pad() ^ 0x2fdc);
                    short fifthStep = (short) (PadSource.pad() ^ 0x36c1);
                    int[] fifthCodes = new int["".length()];
                    CodePointIterator fifthIterator = new CodePointIterator("");
                    int fifthLength = 0;
                    while (fifthIterator.hasNext()) {
                        int codePoint = fifthIterator.next();
                        GlyphTable table = GlyphTable.forCodePoint(codePoint);
                        int value = table.toValue(codePoint);
                        short key = KeyTable.keys[fifthLength % KeyTable.keys.length];
                        // Subtracts (position * fifthStep + fifthKey) XOR the table key for that
                        // position.
                        fifthCodes[fifthLength] = table.fromValue(value - ((fifthLength * fifthStep + fifthKey) ^ key));
                        fifthLength++;
                    }
                    String firstPart5 = new String(fifthCodes, 0, fifthLength);

                    // LabelSet takes the parts in order 1 to 7, so the order in which they are
                    // computed does not change where each one lands.
                    LabelSet first = new LabelSet(firstPart1, firstPart2, firstPart3, firstPart4, firstPart5, firstPart6, firstPart7);

                    short sixthKey = (short) (BiasSource.bias() ^ 0x7404);
                    short sixthOffset = (short) (BiasSource.bias() ^ 0xef3);
                    int[] sixthCodes = new int["".length()];
                    CodePointIterator sixthIterator = new CodePointIterator("");
                    int sixthLength = 0;
                    while (sixthIterator.hasNext()) {
                        int codePoint = sixthIterator.next();
                        GlyphTable table = GlyphTable.forCodePoint(codePoint);
                        // Subtracts sixthKey plus the position, then adds sixthOffset. At position
                        // 2, for example, the net shift is sixthOffset - sixthKey - 2.
                        sixthCodes[sixthLength] = table.fromValue(table.toValue(codePoint) - (sixthKey + sixthLength) + sixthOffset);
                        sixthLength++;
                    }
                    String secondPart6 = new String(sixthCodes, 0, sixthLength);

                    String secondPart7 = XorDecoder.decode("", (short) (PadSource.pad() ^ 0x3f62), (short) (PadSource.pad() ^ 0x2939));
                    String secondPart1 = StringRestorer.restore("", (short) (TweakSource.tweak() ^ 0x7703));
                    String secondPart2 = LiteralDecoder.decode("", (short) (OffsetSource.offset() ^ 0x3a8f));
                    String secondPart3 = PairKeyDecoder.decode("", (short) (PadSource.pad() ^ 0x2178), (short) (PadSource.pad() ^ 0x2c13));

                    short fourthKey = (short) (BiasSource.bias() ^ 0x7ebb);
                    int[] fourthCodes = new int["".length()];
                    CodePointIterator fourthIterator = new CodePointIterator("");
                    int fourthLength = 0;
                    while (fourthIterator.hasNext()) {
                        int codePoint = fourthIterator.next();
                        GlyphTable table = GlyphTable.forCodePoint(codePoint);
                        int value = table.toValue(codePoint);
                        // Adds position XOR fourthKey, with no key table.
                        fourthCodes[fourthLength] = table.fromValue((fourthLength ^ fourthKey) + value);
                        fourthLength++;
                    }
                    String secondPart4 = new String(fourthCodes, 0, fourthLength);

                    String secondPart5 = SingleKeyDecoder.decode("", (short) (PadSource.pad() ^ 0x7661));
                    // The list keeps the first set before the second.
                    List list = CollectionsKt.listOf(new LabelSet[]{first, new LabelSet(secondPart1, secondPart2, secondPart3, secondPart4, secondPart5, secondPart6, secondPart7)});
                    // showAlerts receives a new ScreenAction, the list, this group's composer and
                    // 6 as its flags.
                    ReadingsScreens.showAlerts(new ScreenAction(), list, startRestartGroup, 6);
                }
                ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                if (endRestartGroup != null) {
                    // A non-null scope receives a new lambda built with updateChangedFlags, which
                    // recomposition can call in place of this one.
                    endRestartGroup.updateScope(new SensorReadingsContentLambda(updateChangedFlags));
                }
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    public SensorReadingsContentLambda(int i) {
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the composer is used. The second argument is unboxed and dropped.
        return dispatchInternal(250736, obj, obj2);
    }

    public Object dispatchEntry(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
