/*
 * Record pairing a string value with the StoreData it belongs to.
 */
package app.component;

public record Token(StoreData store, String value) {}
