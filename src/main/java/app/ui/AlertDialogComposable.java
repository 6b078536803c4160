/*
 * Composable function object that renders a titled scaffold whose body and two action texts come
 * from string resources. When invoked with a Composer, it opens a restart group. Unless skipping
 * is allowed, it builds two body arguments, each a short literal prefix shifted by key-derived
 * offsets followed by a string resource. It formats the body template with them into an
 * AnnotatedString and passes everything to ScaffoldWithTitle. Closing the group registers a fresh
 * instance holding the updated flags so the runtime can rerun it.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlertDialogComposable implements Function2 {
    /**
     * Changed flags given at construction; a restarted instance is built from the $changed value
     * computed in dispatch.
     */
    public final int flags;

    private Object dispatch(int what, Object... args) {
        // The branch is chosen by the remainder of the code by a selector mixed from a constant
        // and RandomSource.nextInt3(); a code that lands on no case returns null without
        // composing.
        switch (what % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Composer composer = (Composer) args[0];
                ((Integer) args[1]).intValue();
                // The low bit is OR-ed in before updateChangedFlags; the result drives the skip
                // test and is also handed to the restarted instance.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Fixed group key; it is paired with the endRestartGroup call below on both the
                // compose and the skip path.
                Composer $composer = composer.startRestartGroup(-570472830);
                if ($changed != 0 || !$composer.getSkipping()) {
                    String firstValue = StringResources_androidKt.stringResource(ResourceIds7.bodyFirstValue, $composer, 0);
                    StringBuilder firstBuilder = new StringBuilder();
                    // Both keys are recomputed from PrimaryKeys.current() on each composition and
                    // truncated to 16 bits, so the prefix depends on that value.
                    short firstKey = (short) (PrimaryKeys.current() ^ 0x14ec);
                    short firstOffset = (short) (PrimaryKeys.current() ^ 0x63bf);
                    // Decode the prefix of the first body argument
                    int[] firstCodes = new int["QVNJ9hd6".length()];
                    CodePointCursor firstCursor = new CodePointCursor("QVNJ9hd6");
                    int firstLength = 0;
                    while (firstCursor.hasMore()) {
                        int codePoint = firstCursor.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int offset = codec.toOffset(codePoint);
                        // Each code point is moved within its codec's range by the key plus its
                        // index, minus the offset key, so equal characters at different positions
                        // map differently.
                        int shift = firstKey + firstLength;
                        firstCodes[firstLength] = codec.fromOffset(shift + offset - firstOffset);
                        firstLength++;
                    }
                    // firstBuilder starts empty, so the argument is the shifted prefix followed by
                    // the first resource string.
                    String firstArgument = firstBuilder.append(new String(firstCodes, 0, firstLength)).append(firstValue).toString();
                    String secondValue = StringResources_androidKt.stringResource(ResourceIds7.bodySecondValue, $composer, 0);
                    StringBuilder secondBuilder = new StringBuilder();
                    short secondKey = (short) (SecondaryKeys.current() ^ 0x4c27);
                    // Decode the prefix of the second body argument
                    int[] secondCodes = new int["X^XVGxvJ".length()];
                    CodePointCursor secondCursor = new CodePointCursor("X^XVGxvJ");
                    int secondLength = 0;
                    while (secondCursor.hasMore()) {
                        int codePoint = secondCursor.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int offset = codec.toOffset(codePoint);
                        int doubledKey = secondKey + secondKey;
                        // Only one key is used here, and the doubled key plus the index is
                        // subtracted rather than added.
                        secondCodes[secondLength] = codec.fromOffset(offset - (doubledKey + secondLength));
                        secondLength++;
                    }
                    Object[] objArr = {firstArgument, secondBuilder.append(new String(secondCodes, 0, secondLength)).append(secondValue).toString()};
                    // The replace group brackets building the annotated body and is closed before
                    // the scaffold call.
                    $composer.startReplaceGroup(-1087029883);
                    AnnotatedString.Builder bodyBuilder = new AnnotatedString.Builder(0, 1, null);
                    bodyBuilder.append(StringResources_androidKt.stringResource(ResourceIds7.bodyTemplate, objArr, $composer, 64));
                    AnnotatedString body = bodyBuilder.toAnnotatedString();
                    $composer.endReplaceGroup();
                    // Each action text is its template filled with a single label resource; the
                    // trailing 6 is the changed-flags value passed to the scaffold.
                    MedicationDetailComposables.ScaffoldWithTitle(new UnitSupplier29(), body, StringResources_androidKt.stringResource(ResourceIds7.firstActionTemplate, new Object[]{StringResources_androidKt.stringResource(ResourceIds7.firstActionLabel, $composer, 0)}, $composer, 64), StringResources_androidKt.stringResource(ResourceIds7.secondActionTemplate, new Object[]{StringResources_androidKt.stringResource(ResourceIds7.secondActionLabel, $composer, 0)}, $composer, 64), $composer, 6);
                } else {
                    $composer.skipToGroupEnd();
                }
                ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $composer.endRestartGroup();
                // endRestartGroup returns null when the group read no state, so no restart lambda
                // is registered.
                if (scopeUpdateScopeEndRestartGroup != null) {
                    scopeUpdateScopeEndRestartGroup.updateScope(new AlertDialogComposable($changed));
                }
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    public AlertDialogComposable(int i) {
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        // Forwards the composer and flags with a fixed code; which case runs is decided by the
        // remainder taken in dispatch.
        return dispatch(703838, p0, p1);
    }

    public Object invokeDispatch(int what, Object... args) {
        return dispatch(what, args);
    }
}
