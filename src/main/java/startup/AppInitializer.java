/*
 * Runs the Initializer classes listed in a metadata Bundle, creating each one once and its
 * dependencies first. discoverInitializers takes the Bundle keys whose value equals the
 * androidx_startup string, loads them as classes and keeps the ones that implement Initializer,
 * then initializes each discovered class. initializeComponent walks dependencies depth-first and
 * tracks the classes still in progress to detect cycles. It caches each create() result in results
 * so later requests reuse it.
 */
package startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.annotation.NonNull;

import com.cyrafen.unistream.R;

import androidx.startup.Initializer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class AppInitializer {

    @NonNull
    public static AppInitializer getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }
    public static volatile AppInitializer instance;
    public static final Object lock = new Object();
    @NonNull
    public final Context context;
    @NonNull
    public final HashSet discoveredClasses;
    @NonNull
    public final HashMap results;

    public AppInitializer(@NonNull Context context) {
        // The application context is kept instead of the caller's, so this process-wide object
        // holds no activity or other short-lived context.
        this.context = context.getApplicationContext();
        this.discoveredClasses = new HashSet();
        this.results = new HashMap();
    }

    public void discoverInitializers(Bundle bundle) {
            String string = context.getString(R.string.androidx_startup);
            // A null Bundle means nothing is discovered and nothing is initialized.
            if (bundle != null) {
                try {
                    // One in-progress set is shared by the whole pass, and each class leaves it
                    // once its result is created.
                    HashSet initializing = new HashSet();
                    for (String key : bundle.keySet()) {
                        if (string.equals(bundle.getString(key, null))) {
                            // A key that names no loadable class ends the whole pass with
                            // InitializationException.
                            Class component = Class.forName(key);
                            if (Initializer.class.isAssignableFrom(component)) {
                                discoveredClasses.add(component);
                            }
                        }
                    }
                    for (Class discovered : (HashSet<Class>) discoveredClasses) {
                        initializeComponent(discovered, initializing);
                    }
                } catch (ClassNotFoundException exception) {
                    throw new InitializationException(exception);
                }
            }
    }

    @NonNull
    public Object initializeComponent(@NonNull Class clazz, @NonNull HashSet set) {
        if (androidx.tracing.Trace.isEnabled()) {
            Trace.beginSection(clazz.getSimpleName());
        }
        try {
            // A class already in the set is still being created higher up this call chain; if A
            // lists B and B lists A, the call for A reaches B, B asks for A again, and this
            // throws.
            if (set.contains(clazz)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", clazz.getName()));
            }
            Object result;
            if (!results.containsKey(clazz)) {
                set.add(clazz);
                try {
                    Initializer initializer = (Initializer) clazz.getDeclaredConstructor().newInstance();
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class dependency : (List<Class>) dependencies) {
                            if (!results.containsKey(dependency)) {
                                initializeComponent(dependency, set);
                            }
                        }
                    }
                    // create runs only after every dependency has a cached result, so it can use
                    // those results.
                    result = initializer.create(context);
                    set.remove(clazz);
                    results.put(clazz, result);
                    return result;
                } catch (Throwable throwable) {
                    throw new InitializationException(throwable);
                }
            }
            // The class was already created, so its cached result is returned and no new instance
            // is built.
            result = results.get(clazz);
            return result;
        } finally {
            Trace.endSection();
        }
    }

}
