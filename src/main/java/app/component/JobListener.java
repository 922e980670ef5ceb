/*
 * Marker interface for the listeners gathered by JobCollector.
 */
package app.component;

public interface JobListener {}
