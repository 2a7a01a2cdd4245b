package component;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** An activity that holds its Hilt component manager: Hilt's {@link GeneratedComponentManagerHolder}. */
public interface ComponentManagerOwner extends GeneratedComponentManagerHolder {
}
