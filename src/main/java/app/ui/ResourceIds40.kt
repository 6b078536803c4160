/*
 * Groups eighteen Android resource ids into one immutable value so they can be passed together;
 * nothing here turns them into text.
 */
package app.ui

import androidx.annotation.ArrayRes
import androidx.annotation.StringRes

data class ResourceIds40(
    @param:StringRes val stringRes1: Int,
    @param:StringRes val stringRes2: Int,
    @param:StringRes val stringRes3: Int,
    @param:StringRes val stringRes4: Int,
    @param:StringRes val stringRes5: Int,
    @param:StringRes val cancelRes: Int,
    @param:StringRes val retryRes: Int,
    @param:StringRes val stringRes6: Int,
    @param:StringRes val stringRes7: Int,
    @param:StringRes val deleteRes: Int,
    @param:StringRes val editRes: Int,
    @param:StringRes val shareRes: Int,
    @param:StringRes val stringRes8: Int,
    @param:StringRes val stringRes9: Int,
    @param:StringRes val noticeRes: Int,
    @param:StringRes val stringRes10: Int,
    @param:ArrayRes val entriesRes: Int,
    @param:ArrayRes val arrayRes: Int
)
