/*
 * Abstract component contract whose subclasses supply session state, an event emitter, an
 * initialization monitor and the lazy registry.
 */
package app.component;

public abstract class BaseComponent {
  public abstract SessionState getSessionState();

  public abstract EventEmitter getEventEmitter();

  public abstract InitializationMonitor getInitializationMonitor();

  public abstract LazyRegistry getLazyRegistry();
}
