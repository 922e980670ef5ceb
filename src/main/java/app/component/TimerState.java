/*
 * Record of a name, an unresolved LazyRegistry provider and prefs; built by TripleInputFactory id
 * 22.
 */
package app.component;

public record TimerState(String name, Provider<LazyRegistry> registry, Prefs prefs) {}
