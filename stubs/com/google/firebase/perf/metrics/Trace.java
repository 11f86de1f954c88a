// Stand-in for Firebase Performance Monitoring's Trace (com.google.firebase.perf.metrics), which no registry serves
// here: a named span with attributes; stop() logs its duration to logcat.
package com.google.firebase.perf.metrics;

import android.util.Log;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class Trace {
    private final String name;
    private final Map<String, String> attributes = Collections.synchronizedMap(new LinkedHashMap<>());
    private long startNanos = -1;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startNanos = System.nanoTime();
    }

    public void stop() {
        if (startNanos >= 0) {
            Log.d("FirebasePerformance", "Trace " + name + " took "
                    + (System.nanoTime() - startNanos) / 1_000_000 + " ms " + attributes);
            startNanos = -1;
        }
    }

    public void putAttribute(String attribute, String value) {
        // Any name and value is kept here, whereas Performance Monitoring allows at most five
        // custom attributes and drops invalid names and values.
        attributes.put(attribute, value);
    }
}
