/*
 * Record of a name, an unresolved LazyRegistry provider and prefs; built by TripleInputFactory id
 * 24.
 */
package app.component;

public record TimerQueue(String name, Provider<LazyRegistry> registry, Prefs prefs) {}
