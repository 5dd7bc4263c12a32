package unnamed

/**
 * A section title of the home list (e.g. above the options).
 */
fun HomeCellSpacer(titleRes: Int, paddingTopDp: Int, paddingBottomDp: Int): SectionTitleItem =
    SectionTitleItem(titleRes, paddingTopDp, paddingBottomDp)
