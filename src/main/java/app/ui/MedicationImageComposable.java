/*
 * Renders one medication entry as a restartable Compose group, passing a fresh Date, two new
 * action objects, the Fiasp image resource and three texts to MedicationEntry. Two of the texts
 * come from character loops that shift each code point by a seed-derived amount plus its index;
 * the third comes from StringDecoder. When the composer reports skipping and no flags changed, the
 * body is skipped. After the group ends, a new instance carrying the updated flags is registered
 * as the scope's restart lambda, so a later recomposition repeats the same call.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.medicationlist.NovoMedicationImage;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restartable composable that shows a medication entry with the Fiasp image.
 */
public final class MedicationImageComposable implements Function2 {

    public MedicationImageComposable(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int flags = changedFlags;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Sets the lowest bit of the stored flags before Compose normalizes them.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        Composer restartComposer = composer.startRestartGroup(2082577827);
        // Skips only when the normalized flags are zero and the composer allows skipping;
        // otherwise the entry is rebuilt with new Date and action objects.
        if (updatedFlags == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            Date date = new Date();
            MedicationEntryPrimaryAction primaryAction = new MedicationEntryPrimaryAction();
            MedicationEntrySecondaryAction secondaryAction = new MedicationEntrySecondaryAction();
            Integer imageRes = NovoMedicationImage.FiaspOne.INSTANCE.getImageRes();

            // Decodes the first text, shifting each character by its index.
            short firstBase = (short) (DispatchKey.value() ^ 0x6062);
            short firstShift = (short) (DispatchKey.value() ^ 0x5ec4);
            int[] firstChars = new int["".length()];
            CodePointCursor firstCursor = new CodePointCursor("");
            int firstLength = 0;
            while (firstCursor.hasNext()) {
                int codePoint = firstCursor.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int value = codec.toValue(codePoint);
                // Each output value is the input value plus firstBase minus firstShift plus the
                // index, so the character at index 2 moves 2 further than the one at index 0.
                firstChars[firstLength] = codec.fromValue(firstBase + firstLength + value - firstShift);
                firstLength++;
            }
            String firstText = new String(firstChars, 0, firstLength);

            // Decodes the second text, shifting each character by its index.
            short secondBase = (short) (StringSeed.value() ^ 0x6876);
            int[] secondChars = new int["".length()];
            CodePointCursor secondCursor = new CodePointCursor("");
            int secondLength = 0;
            while (secondCursor.hasNext()) {
                int codePoint = secondCursor.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int value = codec.toValue(codePoint);
                // Subtracts twice secondBase plus the index, which is the reverse direction of the
                // first loop's shift.
                secondChars[secondLength] = codec.fromValue(value - (secondBase + secondBase + secondLength));
                secondLength++;
            }
            String secondText = new String(secondChars, 0, secondLength);

            int textSeed = TextSeed.value();
            MedicationEntryKt.MedicationEntry(firstText, secondText, date,
                    StringDecoder.decode("", (short) (textSeed ^ 0x25b8)), 1,
                    primaryAction, secondaryAction, imageRes, restartComposer, 1797686, 0);
        }
        // endRestartGroup returns null when there is no scope to restart, and then no restart
        // lambda is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MedicationImageComposable(updatedFlags));
        }
        return Unit.INSTANCE;
    }

    /**
     * Routes a numeric call id to the matching member.
     */
    public Object dispatch(int id, Object... args) {
        // Only the remainder 5816 reaches invoke; any other id returns null without a call.
        switch (id % (0xbe4e639f ^ DispatchKey.value())) {
            case 5816:
                return invoke(args[0], args[1]);
            default:
                return null;
        }
    }

    /**
     * Changed flags of the restart group.
     */
    public final int changedFlags;
}
