/*
 * Immutable event descriptor that holds only a name.
 */
package app.component;

public record EventInfo(String name) {}
