/*
 * Holds the lazy registry as a provider rather than an instance, together with prefs.
 */
package app.component;

public record Clock(Provider<LazyRegistry> registry, Prefs prefs) {}
