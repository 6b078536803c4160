package app.ui

interface RangeTag
