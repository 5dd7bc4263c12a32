package unnamed

/**
 * Colours of the consumption chart: overColor for a use above its allowance, color otherwise.
 */
data class ChartColors(val overColor: Int, val color: Int)
