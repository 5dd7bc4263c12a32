/*
 * Splash screen contract that adds nothing to BaseView.
 */
package lu.belviria.telecom.mypost.mvp.view;

import lu.belviria.telecom.mypost.mvp.view.util.BaseView;

public interface SplashScreenView extends BaseView {
}
