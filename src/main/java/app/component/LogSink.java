/*
 * Pairs the service config with a log processor.
 */
package app.component;

public record LogSink(ServiceConfig config, LogProcessor processor) {}
