/*
 * Marker interface for the listeners held by SessionState.
 */
package app.component;

public interface RequestListener {}
