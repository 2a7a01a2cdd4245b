/*
 * Hilt entry point installed in ActivityComponent. Hilt_VideoPlayEntryAct casts the activity
 * component to it so that inject can fill a VideoPlayEntryAct's dependencies.
 */
package com.veldedor.joy.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = VideoPlayEntryAct.class)
@GeneratedEntryPoint
public interface VideoPlayEntryActInjector {
    void inject(VideoPlayEntryAct pActivity);
}
