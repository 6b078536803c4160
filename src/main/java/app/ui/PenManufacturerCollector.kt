/*
 * Handles each emitted list of pen manufacturers by posting three booleans to the repository:
 * whether Lilly is present, whether NOVO is present, and whether either one is.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import kotlinx.coroutines.flow.FlowCollector

class PenManufacturerCollector<T>(val viewModel: G7PenRepositoryImpl): FlowCollector<List<PenManufacturer?>> {
    override suspend fun emit(value: List<PenManufacturer?>) {
        val containManufacturerList = value as List<PenManufacturer?>
        val isNovo = containManufacturerList.any {
            it == PenManufacturer.NOVO
        }
        val isEli = containManufacturerList.any {
            it == PenManufacturer.Lilly
        }

        // An empty list, or one that holds only nulls, posts false to all three triggers.
        viewModel.dataConsentsRetryTrigger.postValue(isEli)
        viewModel.novoTrigger.postValue(isNovo)
        viewModel.insulinTypeChangedTrigger.postValue(isEli || isNovo)

    }
}
