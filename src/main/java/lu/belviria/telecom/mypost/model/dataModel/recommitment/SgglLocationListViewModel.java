/*
 * Declares an empty class with no fields, constructors or methods of its own.
 */
package lu.belviria.telecom.mypost.model.dataModel.recommitment;

public class SgglLocationListViewModel {
}
