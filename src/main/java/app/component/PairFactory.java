/*
 * When first is an ObjectCache, returns the listener entry cached under the second provider
 * itself, so there is one entry per provider. Otherwise it returns the JSON settings from the
 * second provider's settings values.
 */
package app.component;

import base.ObjectCache;

public record PairFactory(Object first, Provider<?> second) implements Provider<Object> {
  @Override
  public Object get() {
    return first instanceof ObjectCache cache
        ? new CacheBackedFactory<>(cache, second, second).get()
        : ((SettingsValues) second.get()).bundle().settings();
  }
}
