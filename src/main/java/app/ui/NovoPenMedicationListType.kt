/*
 * The TypeToken subclass keeps the generic type List of NovoPenMedication at runtime, so Gson can
 * parse JSON into a typed list.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.NovoPenMedication
import com.google.gson.reflect.TypeToken

class NovoPenMedicationListType : TypeToken<List<NovoPenMedication>>()
