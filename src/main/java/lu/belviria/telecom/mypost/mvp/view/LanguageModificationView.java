package lu.belviria.telecom.mypost.mvp.view;

import lu.belviria.telecom.mypost.mvp.view.util.BaseView;

/**
 * Adds nothing to BaseView; it only gives this screen its own view type.
 */
public interface LanguageModificationView extends BaseView {
}
