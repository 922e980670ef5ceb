/*
 * Marker interface for the listeners held by Model.
 */
package app.component;

public interface ModelListener {}
