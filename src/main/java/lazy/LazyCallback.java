/*
 * Declares no methods itself; it only nests an empty Listener marker interface.
 */
package lazy;

public interface LazyCallback {
  interface Listener {}
}
