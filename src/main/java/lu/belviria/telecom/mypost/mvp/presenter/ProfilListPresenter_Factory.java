/*
 * Supplies ProfilListPresenter through the raw javax.inject Provider interface, building a new
 * presenter on each get call from the account data service its provider returns at that moment;
 * create wraps the constructor.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.service.data.AccountDataService;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ProfilListPresenter_Factory implements Provider {
  private final Provider<AccountDataService> accountDataServiceProvider;

  public ProfilListPresenter_Factory(Provider<AccountDataService> accountDataServiceProvider) {
    this.accountDataServiceProvider = accountDataServiceProvider;
  }

  @Override
  public ProfilListPresenter get() {
    return new ProfilListPresenter(accountDataServiceProvider.get());
  }

  public static ProfilListPresenter_Factory create(
      Provider<AccountDataService> accountDataServiceProvider) {
    return new ProfilListPresenter_Factory(accountDataServiceProvider);
  }
}
