/*
 * Carries the component name that the event and name factories read.
 */
package app.component;

public record ComponentModule(String name) {}
