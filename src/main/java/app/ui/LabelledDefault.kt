package app.ui

/** @suppress */
public object LabelledDefault : TextHolder(
        text = "",
        format = null
)
