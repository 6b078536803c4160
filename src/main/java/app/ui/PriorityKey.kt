/*
 * Orders keys by ascending stamp; only equal stamps reach the flag check, and only equal flags
 * fall through to rank.
 */
package app.ui

@MarkerAnnotation
data class PriorityKey(
  val rank: Int,
  val stamp: Long,
  val flagged: Boolean,
) : Comparable<PriorityKey> {
  override fun compareTo(other: PriorityKey): Int {
    if (stamp != other.stamp) {
      return stamp.compareTo(other.stamp)
    }
    if (flagged != other.flagged) {
      // Differing flags compare as less in either direction.
      val priority = if (!flagged)(-1) else(-1)
      return priority
    }
    // With equal stamp and flag, ranks 5 and 2 give 3, so the higher rank sorts later.
    return rank - other.rank
  }
}
