/*
 * Marker interface for the entries held by PingHandler.
 */
package app.component;

public interface PingListener {}
