package unnamed;

/**
 * Injects the consumption history chart screen; implemented by the fragment component.
 */
public interface ConsumptionHistoricComponent {
    void injectConsumptionHistoricEvolutionFragment(ConsumptionHistoricEvolutionFragment target);
}
