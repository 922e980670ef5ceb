/*
 * Marker interface with no methods that groups event callback implementers.
 */
package app.component;

public interface EventCallback {}
