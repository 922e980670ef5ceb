/*
 * Builds a TokenStore for id 0 or a PolicyStore for id 6 from the source's value; any other id
 * throws AssertionError.
 */
package app.component;

import java.util.Set;

public record SingleSourceFactory(Provider<?> source, int id) implements Provider<Object> {
  @Override
  public Object get() {
    Object value = source.get();
    return switch (id) {
      case 0 -> new TokenStore((Set) value);
      case 6 -> new PolicyStore((Policy) value);
      default -> throw new AssertionError(id);
    };
  }
}
