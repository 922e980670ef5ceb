/*
 * Marker interface for the entries held by PluginRegistry.
 */
package app.component;

public interface PluginListener {}
