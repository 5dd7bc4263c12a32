package unnamed

/**
 * States of the monthly consumption page (ConsumptionHistoricEvolutionFragment).
 */
enum class ConsumptionHistoricState {
    LOADING, ERROR, OFFER_CHANGED, SUCCESS
}
