/*
 * Generic interface that adds two no-argument accessors to lg4 for the same type parameter.
 */
package unnamed;

public interface wm0<T> extends lg4<T> {
   pd4<T> a();

   vm0.a r();
}
