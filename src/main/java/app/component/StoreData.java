/*
 * Record holding one name string, which StoreFactory fills from a module's name.
 */
package app.component;

public record StoreData(String name) {}
