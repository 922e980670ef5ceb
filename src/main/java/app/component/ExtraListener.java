/*
 * Marker interface for the listeners collected into Extras.
 */
package app.component;

public interface ExtraListener {}
