/*
 * Singleton that returns a new Scheduler on every call.
 */
package app.component;

public enum SchedulerFactory implements Provider<Scheduler> {
  INSTANCE;

  @Override
  public Scheduler get() {
    return new Scheduler();
  }
}
