// Stand-in for TheRouter (cn.therouter:router), which no registry reachable here serves: only inject.
package com.therouter;

import android.app.Activity;
import android.os.Bundle;
import java.lang.reflect.Field;

public final class TheRouter {
    private TheRouter() {}

    /** Copies each extra of an activity's intent into the public field of the same name, when the types fit. */
    public static void inject(Object target) {
        if (!(target instanceof Activity)) return;
        Bundle extras = ((Activity) target).getIntent().getExtras();
        if (extras == null) return;
        for (String key : extras.keySet()) {
            try {
                Field field = target.getClass().getField(key);
                field.set(target, extras.get(key));
            } catch (ReflectiveOperationException | IllegalArgumentException ignored) {
                // no such field, or a value of another type
            }
        }
    }
}
