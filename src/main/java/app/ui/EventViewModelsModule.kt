/*
 * Registers factories for the event screens' Android view models with Koin, so screens obtain them
 * through Koin's view model lookup instead of building them. Each lambda runs only when a screen
 * asks for that view model type and its ViewModelStoreOwner holds none yet, and the instance then
 * lives as long as that owner. Every get() is resolved at that moment by the type Kotlin infers
 * for the matching constructor parameter, so its definition may come from any module loaded
 * alongside this one.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.activity.presentation.AddEditActivityViewModel
import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.presentation.AddEditBloodGlucoseViewModel
import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.presentation.confirmation.AddEditBloodGlucoseConfirmationViewModel
import com.fendaria.appco.dexeventsui.events.addEditEvent.fastingGlucose.presentation.AddEditFastingGlucoseViewModel
import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.presentation.AddEditInsulinViewModel
import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.presentation.confirmation.AddEditInsulinManualDoseConfirmationViewModel
import com.fendaria.appco.dexeventsui.events.addEditEvent.medication.presentation.AddEditMedicationViewModel
import com.fendaria.appco.dexeventsui.events.addEditEvent.medication.presentation.MedicationSearchViewModel
import com.fendaria.appco.dexeventsui.events.addEditEvent.note.presentation.AddEditNoteViewModel
import com.fendaria.appco.dexeventsui.events.addEditEvent.nutrition.presentation.AddEditNutritionViewModel
import com.fendaria.appco.dexeventsui.events.details.activity.presentation.ActivityDetailViewModel
import com.fendaria.appco.dexeventsui.events.details.bloodGlucose.presentation.BloodGlucoseDetailsViewModel
import com.fendaria.appco.dexeventsui.events.details.fastingGlucose.presentation.FastingGlucoseDetailViewModel
import com.fendaria.appco.dexeventsui.events.details.glucosehistory.GlucoseHistoryViewModel
import com.fendaria.appco.dexeventsui.events.details.insulin.presentation.InsulinManualDoseDetailViewModel
import com.fendaria.appco.dexeventsui.events.details.medication.presentation.MedicationDetailViewModel
import com.fendaria.appco.dexeventsui.events.details.note.presentation.NoteDetailViewModel
import com.fendaria.appco.dexeventsui.events.details.nutrition.presentation.NutritionDetailViewModel
import com.fendaria.appco.dexeventsui.events.details.sleep.presentation.SleepDetailViewModel
import com.fendaria.appco.dexeventsui.events.details.spike.presentation.SpikeDetailViewModel
import com.fendaria.appco.dexeventsui.events.floatingActionButton.EventsFABViewModel
import com.fendaria.appco.dexeventsui.events.history.presentation.EventsHistoryViewModel
import com.fendaria.appco.dexeventsui.settings.presentation.EventSettingsViewModel
import com.fendaria.appco.dexeventsui.viewmodels.PhotosViewModel
import com.fendaria.appco.dexutils.bulkdata.BulkDataViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Nothing here takes effect until this module is loaded into Koin; a request made before that, or
 * one whose parameter type has no loaded definition, fails at lookup time rather than at compile
 * time.
 */
val EventViewModelsModule = module {
    // The get() calls carry no types of their own, so adding, removing or reordering a constructor
    // parameter needs the same change here: seven parameters need seven get() calls.
    viewModel { EventsHistoryViewModel(get(), get(), get(), get(), get(), get(), get()) }
    viewModel { EventsFABViewModel(get(), get(), get(), get()) }
    viewModel { EventSettingsViewModel(get()) }
    viewModel { PhotosViewModel(get(), get(), get(), get()) }
    viewModel { MedicationSearchViewModel(get(), get(), get(), get()) }
    viewModel { BulkDataViewModel(get(), get()) }

    // Each add/edit view model has its dependencies resolved one by one from the graph when its
    // screen first requests it.
    viewModel { AddEditActivityViewModel(get(), get(), get(), get(), get(), get(), get()) }
    viewModel { AddEditBloodGlucoseViewModel(get(), get(), get(), get(), get()) }
    viewModel { AddEditFastingGlucoseViewModel(get(), get(), get(), get(), get()) }
    viewModel { AddEditInsulinViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { AddEditNutritionViewModel(get(), get(), get(), get()) }
    viewModel { AddEditMedicationViewModel(get(), get(), get(), get()) }
    viewModel { AddEditNoteViewModel(get(), get(), get()) }
    // The confirmation view models are definitions distinct from their add/edit counterparts, so
    // an owner receives separate instances of each.
    viewModel { AddEditBloodGlucoseConfirmationViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { AddEditInsulinManualDoseConfirmationViewModel(get(), get(), get(), get(), get(), get()) }

    // The multi-line layout here and in the next entry is formatting only and resolves exactly
    // like the one-line entries.
    viewModel {
        ActivityDetailViewModel(
            get(), get(), get(), get(), get()
        )
    }
    viewModel {
        BloodGlucoseDetailsViewModel(
            get(), get(), get(), get(), get(), get()
        )
    }
    viewModel { FastingGlucoseDetailViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { InsulinManualDoseDetailViewModel(get(), get(), get(), get(), get()) }
    viewModel { MedicationDetailViewModel(get(), get(), get(), get(), get()) }
    viewModel { NoteDetailViewModel(get(), get(), get(), get()) }
    viewModel { NutritionDetailViewModel(get(), get(), get(), get(), get()) }
    viewModel { SleepDetailViewModel(get(), get(), get(), get()) }
    viewModel { SpikeDetailViewModel(get(), get(), get(), get()) }
    // Order within the module has no effect on lookup, since Koin matches on the requested type.
    viewModel { GlucoseHistoryViewModel(get(), get(), get(), get(), get(), get()) }
}
