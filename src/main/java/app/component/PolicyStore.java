/*
 * Holds a single policy.
 */
package app.component;

public record PolicyStore(Policy policy) {}
