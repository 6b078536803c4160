/*
 * A Compose preview body invoked as a two-argument function. invoke routes the composer and
 * changed flags through dispatch to renderContent. Unless it can skip, renderContent builds a
 * sample OnboardingSession from the FiaspOne medication with the current dates and renders
 * FastingGlucoseEventsHelper.ScaffoldContent with stub callbacks. When the restart group ends, it
 * registers a new instance carrying the updated flags so the runtime can recompose it.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.medicationlist.NovoMedicationImage;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MedicationListPreview implements Function2 {
     public MedicationListPreview(int i) {
        this.changedFlags = i;
    }

    
    
       public final int changedFlags;

    
       public final void renderContent(
         Composer composer,
         int i) {
        int updatedFlags;
        // The lowest bit is set on the stored flags before updateChangedFlags normalizes them.
        updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The group key has to stay the same across recompositions so the runtime can match this
        // group.
        composer = composer.startRestartGroup(750007267);
        
        if (updatedFlags != 0 || !composer.getSkipping()) {
            UnitAction9 value;
            value = new UnitAction9();
            
            
            Date lastBolus = new Date();
            Date lastReminder = new Date();
            NovoMedicationImage maybeMedication = NovoMedicationImage.FiaspOne.INSTANCE;
            String name = maybeMedication.getMedicationNameLong();
            Integer imageRes = maybeMedication.getImageRes();
            int hash = HashConstants.getHash();
            // The session's first value comes from Issues.stringFor, with a key mixed from
            // HashConstants.
            OnboardingSession state = new OnboardingSession(Issues.stringFor("",
                    (short) (hash ^ 0x5047)),
                    lastReminder,
                    lastBolus,
                    name,
                    imageRes);
            FastingGlucoseEventsHelper.ScaffoldContent(value,
                    state,
                    new EmptyAction11(),
                    new UnitSupplier4(),
                    new UnitSupplier39(),
                    composer, 28102);
        } else {
            composer.skipToGroupEnd();
        }
        
        // endRestartGroup returns null when nothing needs restarting; otherwise the new instance
        // lets the runtime call this body again.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MedicationListPreview(updatedFlags));
        }
        
    }

    public Object dispatch(int id,
                                 Object... args) {
        // Only the matching remainder casts the arguments and renders, returning Unit; any other
        // returns null.
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Object composerArg = args[0];
                Object flagsArg = args[1];
                this.renderContent((Composer) composerArg, ((Integer) flagsArg).intValue());
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed)
    {
        return this.dispatch(1181432, composer, changed);

    }
}
