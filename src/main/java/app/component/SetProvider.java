/*
 * Merges single-element providers and collection providers into one read-only set, dropping
 * duplicates and keeping the order in which values were first seen.
 */
package app.component;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public record SetProvider<T>(List<Provider<T>> elements,
    List<Provider<? extends Collection<T>>> collections) implements Provider<Set<T>> {
  public static final int CAPACITY = 16;

  @Override
  public Set<T> get() {
    // Elements are added first and collections second. For example, elements A and B followed by
    // the collection [B, C] give A, B, C, because the second B is dropped.
    Set<T> set = new LinkedHashSet<>(CAPACITY);
    for (Provider<T> element : elements) {
      set.add(element.get());
    }
    for (Provider<? extends Collection<T>> collection : collections) {
      set.addAll(collection.get());
    }
    // Each get builds a new set and returns an unmodifiable view of it.
    return Collections.unmodifiableSet(set);
  }
}
