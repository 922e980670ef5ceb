/*
 * Builds a log sink on each call from a fixed config and a freshly provided processor.
 */
package app.component;

public record LogSinkFactory(ServiceConfig config, Provider<LogProcessor> processor)
    implements Provider<LogSink> {
  @Override
  public LogSink get() {
    return new LogSink(config, processor.get());
  }
}
