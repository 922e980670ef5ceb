/*
 * Marker interface for the listeners held by Router.
 */
package app.component;

public interface ObserverListener {}
