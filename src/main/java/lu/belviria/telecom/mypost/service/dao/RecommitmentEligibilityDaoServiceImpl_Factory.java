/*
 * Provider that builds a new RecommitmentEligibilityDaoServiceImpl on every get() call. The
 * factory itself keeps no state, so create() always returns the one shared instance held in the
 * static field.
 */
package lu.belviria.telecom.mypost.service.dao;

import javax.inject.Provider;

public final class RecommitmentEligibilityDaoServiceImpl_Factory implements Provider<RecommitmentEligibilityDaoServiceImpl> {
  private static final RecommitmentEligibilityDaoServiceImpl_Factory INSTANCE = new RecommitmentEligibilityDaoServiceImpl_Factory();

  @Override
  public RecommitmentEligibilityDaoServiceImpl get() {
    return newRecommitmentEligibilityDaoServiceImpl();
  }

  public static RecommitmentEligibilityDaoServiceImpl_Factory create() {
    return INSTANCE;
  }

  public static RecommitmentEligibilityDaoServiceImpl newRecommitmentEligibilityDaoServiceImpl() {
    return new RecommitmentEligibilityDaoServiceImpl();
  }
}
