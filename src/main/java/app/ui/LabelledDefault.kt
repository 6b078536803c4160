package app.ui

/** @suppress */
public object LabelledDefault : TextHolder(
        value = ""
)
