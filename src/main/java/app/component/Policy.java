/*
 * Wraps prefs as a policy value.
 */
package app.component;

public record Policy(Prefs prefs) {}
