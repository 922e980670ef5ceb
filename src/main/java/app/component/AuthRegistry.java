/*
 * Immutable holder of the router, task handler, account manager, delegate store and auth
 * preferences.
 */
package app.component;

import android.accounts.AccountManager;
import android.content.SharedPreferences;

public record AuthRegistry(Router router, TaskHandler handler, AccountManager accounts,
    DelegateStore delegates, SharedPreferences authConfig) {}
