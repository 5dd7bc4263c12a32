package lu.belviria.telecom.mypost;

import unnamed.ComponentHolder;

/**
 * The supplier that Hilt_MyPostApplication hands to its LazyComponentProvider. The provider
 * builds the component itself (a new ModuleInstance and an ApplicationComponent over it) and
 * only checks that a supplier was given.
 */
public interface Hilt_MyPostApplication$ComponentFactory extends ComponentHolder {
}
