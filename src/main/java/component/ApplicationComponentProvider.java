package component;

import dagger.hilt.internal.GeneratedComponentManager;

/** The application that provides the singleton component: Hilt's {@link GeneratedComponentManager}. */
public interface ApplicationComponentProvider extends GeneratedComponentManager<Object> {
}
