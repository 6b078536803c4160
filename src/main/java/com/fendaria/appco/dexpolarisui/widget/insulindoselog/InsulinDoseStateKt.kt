/*
 * Builds a fixed sample state for the insulin dose log from hard-coded English text and two lists
 * of dose models. The first list holds four doses of three insulin types, and the second holds
 * three long-acting doses. Every dose uses the same warning icon and the unit "u". Nothing is read
 * from storage or time, so every call returns equal content.
 */
package com.fendaria.appco.dexpolarisui.widget.insulindoselog

import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.R

/**
 * A new state object is built on each call, so callers never share list instances from earlier
 * calls.
 */
fun defaultInsulinDoseState(): InsulinDoseState {
    // Arguments are positional: the strings first, then the four-dose list, then the three-dose
    // list. Ids run from dose-1 to dose-7 with no repeats. Dose-2 and dose-4 are the same in every
    // field except the id.
    return InsulinDoseState(
        defaultInsulinDoseStringCollection(),
        listOf(
            InsulinDoseModel("dose-1",
                "Long-Acting Insulin",
                100.0,
                "u",
                "11:30 AM, 153 mg/dl",
                false,
                R.drawable.ico_warn_circle_fill,
                InsulinType.LONG_ACTING),
            InsulinDoseModel("dose-2",
                "Fast-Acting Insulin",
                101.0,
                "u",
                "11:20 AM, 180 mg/dl",
                true,
                R.drawable.ico_warn_circle_fill,
                InsulinType.FAST_ACTING),
            InsulinDoseModel("dose-3",
                "Premix Insulin",
                40.0,
                "u",
                "11:10 AM, 110 mg/dl",
                false,
                R.drawable.ico_warn_circle_fill,
                InsulinType.PREMIX),
            InsulinDoseModel("dose-4",
                "Fast-Acting Insulin",
                101.0,
                "u",
                "11:20 AM, 180 mg/dl",
                true,
                R.drawable.ico_warn_circle_fill,
                InsulinType.FAST_ACTING),
        ),
        listOf(
            InsulinDoseModel("dose-5",
                "Long-Acting Insulin",
                100.0,
                "u",
                "11:30 AM, 153 mg/dl",
                false,
                R.drawable.ico_warn_circle_fill,
                InsulinType.LONG_ACTING),
            InsulinDoseModel("dose-6",
                "Long-Acting Insulin",
                100.0,
                "u",
                "11:20 AM, 153 mg/dl",
                false,
                R.drawable.ico_warn_circle_fill,
                InsulinType.LONG_ACTING),
            InsulinDoseModel("dose-7",
                "Long-Acting Insulin",
                100.0,
                "u",
                "11:10 AM, 153 mg/dl",
                false,
                R.drawable.ico_warn_circle_fill,
                InsulinType.LONG_ACTING),
        )
    )
}

/**
 * Returns literal English text rather than looking up localized resources.
 */
fun defaultInsulinDoseStringCollection(): InsulinDoseStringCollection {
    // Named arguments keep each text tied to its field even if the constructor's parameter order
    // changes.
    return InsulinDoseStringCollection(
        insulinDoseLogTitle = "Insulin Dose Log",
        lastTransferSubtitle = "Last transfer: 25min ago",
        noEventsFoundText = "No insulin in past 24h.",
        showMoreString = "Show More Doses",
        showLessString = "Show Less Doses",
        yesterdayString = "YESTERDAY"
    )
}
