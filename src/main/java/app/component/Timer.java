/*
 * Record of a name, an unresolved LazyRegistry provider and prefs; built by TripleInputFactory id
 * 23.
 */
package app.component;

public record Timer(String name, Provider<LazyRegistry> registry, Prefs prefs) {}
