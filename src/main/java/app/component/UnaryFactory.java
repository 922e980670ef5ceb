/*
 * Builds one of nine types from a single input's value and picks the type by id. The input is
 * fetched before the id is checked, so an unknown id still triggers input.get and then throws
 * AssertionError. A value of the wrong type fails with ClassCastException.
 */
package app.component;

import java.util.Set;

public record UnaryFactory(Provider<?> input, int id) implements Provider<Object> {
  @Override
  public Object get() {
    Object value = input.get();
    return switch (id) {
      case 11 -> new SessionInfo((String) value);
      case 15 -> new ListenerGroup((TaskHandler) value);
      case 17 -> new Router((Set) value);
      case 18 -> new Model((Set) value);
      case 19 -> new SessionState((Set) value);
      case 20 -> new TaskHandler((Set) value);
      case 21 -> new EventHandler((Set) value);
      case 24 -> new DelegateStore((Set) value);
      case 26 -> new Worker((Set) value);
      default -> throw new AssertionError(id);
    };
  }
}
