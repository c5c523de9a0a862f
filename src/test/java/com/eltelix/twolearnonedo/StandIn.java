/*
 * Keeps one server per JVM, created lazily, and resets shared static state between tests through a
 * Robolectric lifecycle plugin. server() is the only way in: the first call builds the seeded
 * store, starts it on port 0 and publishes its host before returning. store() and the plugin both
 * go through it, so they always see the same instance.
 */
package com.eltelix.twolearnonedo;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import standin.StandInServer;
import standin.Store;

/**
 * The stand-in server of the tests: one per JVM (per Robolectric sandbox), seeded from
 * stubs/server/seed.json, on a free loopback port. It is started before the first test's application
 * is set up (Robolectric calls {@link Plugin} then, listed in META-INF/services), so the system
 * property "twolearn.host" points at it before any app class reads it.
 */
public final class StandIn {

    private static StandInServer server;

    private StandIn() {
    }

    /**
     * synchronized, so two first callers cannot start two servers. The host property is set only
     * after a successful start.
     */
    public static synchronized StandInServer server() {
        if (server == null) {
            try {
                // Port 0 lets the system choose a free port, which hostAndPort then reports.
                server = new StandInServer(Store.seeded()).start(0);
            } catch (Exception e) {
                // server stays null after a failure, so the next call tries to start again.
                throw new IllegalStateException("stand-in server did not start", e);
            }
            System.setProperty("twolearn.host", server.hostAndPort());
        }
        return server;
    }

    public static Store store() {
        return server().store;
    }

    /**
     * Starts the stand-in server before Robolectric sets up a test's application, and keeps tests apart: what
     * the test before left queued on the main looper is dropped and its screens are closed (a server reply
     * arriving late would lay them out again while the next test's application is not there yet), the event
     * buses of the tests before no longer reach their activities, and ButterKnife's tap debounce, which a test
     * ending between a tap and the next frame leaves closed, is open again.
     */
    public static final class Plugin implements TestEnvironmentLifecyclePlugin {
        @Override
        public void onSetupApplicationState() {
            try {
                // replies of the test before still on their way are let land first, then dropped
                server().awaitIdle(2000);
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // Resetting the loopers drops every post still queued, late replies included, before
            // the screens are closed.
            org.robolectric.shadows.ShadowPausedLooper.resetLoopers();
            ScreenDriver.closeAll();
            server();
            try {
                // With the default instances set to null, the next getDefault builds a new bus.
                // Subscribers left by earlier activities then get no events. Both EventBus
                // libraries are reset.
                reset(de.greenrobot.event.EventBus.class, "defaultInstance", null);
                reset(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
                // The fields are static, so the target passed to set is null.
                reset(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        private static void reset(Class<?> type, String field, Object value) throws ReflectiveOperationException {
            // getDeclaredField finds a private field declared on that class. If the name is not
            // found, the exception is wrapped in the caller as IllegalStateException.
            java.lang.reflect.Field f = type.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, value);
        }
    }
}
