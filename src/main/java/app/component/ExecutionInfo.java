/*
 * Bundles feature flags, session info and an executor.
 */
package app.component;

import java.util.concurrent.Executor;

public record ExecutionInfo(FeatureFlags flags, SessionInfo session, Executor executor) {}
