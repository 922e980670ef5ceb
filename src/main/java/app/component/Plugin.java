/*
 * Empty class that implements the plugin listener marker.
 */
package app.component;

public final class Plugin implements PluginListener {}
