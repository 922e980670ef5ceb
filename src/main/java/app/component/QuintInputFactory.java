/*
 * Builds a request client or an auth registry chosen by id, after fetching all five inputs in
 * order.
 */
package app.component;

import android.accounts.AccountManager;
import android.content.SharedPreferences;

import java.util.concurrent.Executor;

public record QuintInputFactory(Provider<?> first, Provider<?> second, Provider<?> third,
    Provider<?> fourth, Provider<?> fifth, int id) implements Provider<Object> {
  @Override
  public Object get() {
    Object a = first.get();
    Object b = second.get();
    Object c = third.get();
    Object d = fourth.get();
    Object e = fifth.get();
    return switch (id) {
      // Each cast throws ClassCastException if a provider yields the wrong type for the chosen id.
      case 1 -> new RequestClient((SessionInfo) a, (ClientInfo) b, (Executor) c, (ExecutionInfo) d,
          (Long) e);
      case 6 -> new AuthRegistry((Router) a, (TaskHandler) b, (AccountManager) c, (DelegateStore) d,
          (SharedPreferences) e);
      // Any id other than 1 or 6 throws AssertionError, after all five providers have run.
      default -> throw new AssertionError(id);
    };
  }
}
