/*
 * Supplies OptionsListPresenter instances to javax.inject through the raw Provider interface. It
 * keeps one provider per constructor dependency, and get pulls a fresh value from each provider
 * and builds a new presenter on every call. No instance is cached, so two calls return two
 * presenters that share only whatever the dependency providers themselves share. create is a
 * static shorthand for the constructor.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.service.data.ConsumptionDataService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.OptionDataService;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class OptionsListPresenter_Factory implements Provider {
  private final Provider<OptionDataService> optionDataServiceProvider;

  private final Provider<ConsumptionDataService> consumptionDataServiceProvider;

  private final Provider<ErrorMessageDataService> errorMessageDataServiceProvider;

  public OptionsListPresenter_Factory(
      Provider<OptionDataService> optionDataServiceProvider,
      Provider<ConsumptionDataService> consumptionDataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    this.optionDataServiceProvider = optionDataServiceProvider;
    this.consumptionDataServiceProvider = consumptionDataServiceProvider;
    this.errorMessageDataServiceProvider = errorMessageDataServiceProvider;
  }

  @Override
  public OptionsListPresenter get() {
    // Arguments are fetched in constructor order: option data, consumption data, then error
    // messages.
    return new OptionsListPresenter(
        optionDataServiceProvider.get(),
        consumptionDataServiceProvider.get(),
        errorMessageDataServiceProvider.get());
  }

  public static OptionsListPresenter_Factory create(
      Provider<OptionDataService> optionDataServiceProvider,
      Provider<ConsumptionDataService> consumptionDataServiceProvider,
      Provider<ErrorMessageDataService> errorMessageDataServiceProvider) {
    return new OptionsListPresenter_Factory(optionDataServiceProvider, consumptionDataServiceProvider, errorMessageDataServiceProvider);
  }
}
