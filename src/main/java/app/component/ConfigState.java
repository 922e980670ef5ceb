/*
 * Pairs a configuration source with a long time value.
 */
package app.component;

public record ConfigState(ConfigSource config, long time) {}
