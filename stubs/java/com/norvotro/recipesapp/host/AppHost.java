/*
 * Stand-in for the Android device that hosts the app: under Robolectric it points the app's base URL
 * at a local RecipeApiStub, launches MainActivity (Robolectric creates MyApplication from the
 * manifest first) and runs the main looper, its clock going on as time passes, where the network
 * answers, Room's LiveData and Glide's images arrive, until the screen shows what is waited for.
 */
package com.norvotro.recipesapp.host;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.norvotro.recipesapp.model.network.ApiRecipesClient;
import com.norvotro.recipesapp.stub.RecipeApiStub;
import com.norvotro.recipesapp.view.MainActivity;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

public final class AppHost {
    private static RecipeApiStub stub;

    private AppHost() {
    }

    /**
     * Starts the stub once, sets the base-URL setting to it and launches the app. Each launch is a
     * new process on a device: the lifecycle library's static view-model factory is cleared, or it
     * would hand the view models the first test's Application and with it that test's database.
     */
    public static MainActivity launch() {
        synchronized (AppHost.class) {
            if (stub == null) {
                try {
                    stub = RecipeApiStub.start(0);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
                System.setProperty(ApiRecipesClient.BASE_URL_PROPERTY, stub.baseUrl());
            }
        }
        try {
            Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            factory.setAccessible(true);
            factory.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Runs the main looper for the time, for answers that leave nothing on screen to wait for. */
    public static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        idleUntil(() -> System.currentTimeMillis() > end);
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("The screen did not reach the state waited for");
            }
            // The main looper's clock moves only here, 10 ms per round; on a device it runs on its
            // own.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }
}
