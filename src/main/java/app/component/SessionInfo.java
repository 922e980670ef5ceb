/*
 * Holds a session identifier string.
 */
package app.component;

public record SessionInfo(String id) {}
