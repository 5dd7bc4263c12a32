/*
 * Supplies ConsumptionHistoricEvolutionPresenter instances, building a fresh one on every get call
 * from the data service and error message service its two providers return at that moment.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.service.data.ConsumptionDataService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;

import javax.inject.Provider;

public final class ConsumptionHistoricEvolutionPresenter_Factory implements Provider<ConsumptionHistoricEvolutionPresenter> {
  private final Provider<ConsumptionDataService> dataServiceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public ConsumptionHistoricEvolutionPresenter_Factory(
      Provider<ConsumptionDataService> dataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  @Override
  public ConsumptionHistoricEvolutionPresenter get() {
    // Arguments follow the presenter constructor's order: data service first, error message
    // service second.
    return new ConsumptionHistoricEvolutionPresenter(dataServiceProvider.get(), errorMessageDataServiceProvider.get());
  }

  /**
   * Static shortcut that does the same as calling the constructor with these providers.
   */
  public static ConsumptionHistoricEvolutionPresenter_Factory create(
      Provider<ConsumptionDataService> dataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new ConsumptionHistoricEvolutionPresenter_Factory(dataServiceProvider, errorMessageDataServiceProvider);
  }
}
