/*
 * Pairs the service config with a settings bundle.
 */
package app.component;

public record SettingsValues(ServiceConfig config, SettingsBundle bundle) {}
