/*
 * Holds the auth registry's five inputs plus store data and event info as one immutable value.
 */
package app.component;

import android.accounts.AccountManager;
import android.content.SharedPreferences;

public record Authenticator(Router router, TaskHandler handler, AccountManager accounts,
    DelegateStore delegates, SharedPreferences authConfig, StoreData store, EventInfo event) {}
