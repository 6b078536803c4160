/*
 * Maps a connections list to LiveData holding only the LillyTempo pens, sorted with
 * ValueComparator4.
 */
package app.ui

import androidx.lifecycle.MutableLiveData

class DeviceListMapper(val repository: G7PenRepositoryImpl) :
    Function1<List<ConnectionsScreenState>, MutableLiveData<List<ConnectionsScreenState>>> {
    override fun invoke(list: List<ConnectionsScreenState>): MutableLiveData<List<ConnectionsScreenState>> {
        var sorted =
            list.filter { fromManufacturer(getPenConfiguration(it)) == InsulinPenBrand.LillyTempo }
                .sortedWith(ValueComparator4())
        // The repository receives the full unfiltered list, not the sorted subset.
        repository.storeDevices(list)
        return MutableLiveData(sorted)
    }
}
