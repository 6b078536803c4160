package app.ui

import androidx.lifecycle.MutableLiveData

/** Keeps only PelbeRa pens, sorted, and hands the full list to the repository. */
class PelbeRaSorter(
    val viewModel: G7PenRepositoryImpl,
) : (List<PenSession2>) -> MutableLiveData<List<PenSession2>> {
  override fun invoke(sessions: List<PenSession2>): MutableLiveData<List<PenSession2>> {
    val filtered =
        sessions.filter { session ->
          fromManufacturer(getPenConfiguration(session)) == InsulinPenBrand.PelbeRa
        }
    val sorted = filtered.sortedWith(sortByValueComparator)
    viewModel.removeAllPens(sessions)
    return MutableLiveData(sorted)
  }
}
