/*
 * Declares an empty type with no fields or methods.
 */
package lu.belviria.telecom.mypost.model.viewmodel.recommitment;

public class SgglLocationListViewModel {
}
