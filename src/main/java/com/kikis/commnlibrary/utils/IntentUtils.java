/*
 * Builds explicit intents whose extras are keyed by a prefix plus their position: the value at
 * index 0 goes under prefix + "0", and so on. goToPage() uses the "Paramas" prefix, while
 * openPage() and startActivityWithTransition() use "serializable", so the opened screen must read
 * with the same prefix. put() picks the extra type from each value's runtime class.
 */
package com.kikis.commnlibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Opens screens with positional extras. goToPage() puts value i under "Paramas" + i; every other
 * opener puts it under "serializable" + i, which is where the screens they open read it.
 * buildExtras() gathers the values in order.
 */
public final class IntentUtils {
    private static final String PARAMS_KEY = "Paramas";
    private static final String SERIALIZABLE_KEY = "serializable";

    private IntentUtils() {
    }

    /**
     * Returns the varargs array itself; calling it with no values gives an empty array, so no
     * extras are added.
     */
    public static Object[] buildExtras(Object... values) {
        return values;
    }

    public static void goToPage(Context context, Class<?> page, Object[] values) {
        context.startActivity(intent(context, page, PARAMS_KEY, values));
    }

    public static void openPage(Context context, Class<?> page, Object[] values) {
        context.startActivity(intent(context, page, SERIALIZABLE_KEY, values));
    }

    /** Opens the page with a shared-element transition from the given view, where one can run. */
    public static void startActivityWithTransition(Context context, View shared, String name, Class<?> page, Object[] values) {
        Intent intent = intent(context, page, SERIALIZABLE_KEY, values);
        if (context instanceof Activity) {
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, shared, name);
            context.startActivity(intent, options.toBundle());
        } else {
            context.startActivity(intent);
        }
    }

    private static Intent intent(Context context, Class<?> page, String key, Object[] values) {
        Intent intent = new Intent(context, page);
        // Starting a screen from a context that is not an activity needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (values != null) {
            for (int i = 0; i < values.length; i++) {
                // For example, openPage(ctx, Page.class, buildExtras("a", 3)) puts "a" under
                // "serializable0" and 3 under "serializable1".
                put(intent, key + i, values[i]);
            }
        }
        return intent;
    }

    @SuppressWarnings("unchecked")
    private static void put(Intent intent, String key, Object value) {
        if (value instanceof String) {
            intent.putExtra(key, (String) value);
        } else if (value instanceof Integer) {
            intent.putExtra(key, (Integer) value);
        } else if (value instanceof Long) {
            intent.putExtra(key, (Long) value);
        } else if (value instanceof Boolean) {
            intent.putExtra(key, (Boolean) value);
        } else if (value instanceof Double) {
            intent.putExtra(key, (Double) value);
        } else if (value instanceof ArrayList && (((ArrayList<?>) value).isEmpty() || ((ArrayList<?>) value).get(0) instanceof String)) {
            intent.putStringArrayListExtra(key, (ArrayList<String>) value);
        } else if (value instanceof Serializable) {
            intent.putExtra(key, (Serializable) value);
        }
    }
}
