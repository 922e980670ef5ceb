/*
 * Marker interface that declares no methods for implementers to provide.
 */
package delegate;

public interface DelegateListener {}
