/*
 * Singleton EducationState whose equals accepts any EducationInProgressState instance and whose
 * hash code is a constant.
 */
package app.ui

object EducationInProgressState : EducationState() {
    override fun equals(other: Any?): Boolean {
        return this === other || other is EducationInProgressState
    }

    override fun hashCode(): Int {
        return -1884112147
    }

    override fun toString(): String {
        return ""
    }
}
