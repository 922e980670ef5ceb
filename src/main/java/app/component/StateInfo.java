/*
 * Record holding one name string, which StateFactory fills from a module's name.
 */
package app.component;

public record StateInfo(String name) {}
