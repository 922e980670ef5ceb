/*
 * Builds an authenticator or a file source chosen by id, after fetching all seven inputs in order.
 */
package app.component;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

public record SevenInputFactory(Provider<?> first, Provider<?> second, Provider<?> third,
    Provider<?> fourth, Provider<?> fifth, Provider<?> sixth, Provider<?> seventh, int id)
    implements Provider<Object> {
  @Override
  public Object get() {
    Object a = first.get();
    Object b = second.get();
    Object c = third.get();
    Object d = fourth.get();
    Object e = fifth.get();
    Object f = sixth.get();
    Object g = seventh.get();
    return switch (id) {
      // The authenticator takes the auth registry's five inputs in the same order, followed by
      // store data and event info.
      case 0 -> new Authenticator((Router) a, (TaskHandler) b, (AccountManager) c,
          (DelegateStore) d, (SharedPreferences) e, (StoreData) f, (EventInfo) g);
      // The file source takes a context, two preference files, state, store data, a File and an
      // identifier string, in that order.
      case 2 -> new FileSource((Context) a, (SharedPreferences) b, (StateInfo) c, (StoreData) d,
          (SharedPreferences) e, (File) f, (String) g);
      // Only ids 0 and 2 are valid; any other id throws AssertionError after all seven providers
      // have run.
      default -> throw new AssertionError(id);
    };
  }
}
