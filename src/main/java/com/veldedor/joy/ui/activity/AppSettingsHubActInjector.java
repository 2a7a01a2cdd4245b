/*
 * Hilt entry point installed in ActivityComponent. Hilt_AppSettingsHubAct casts the activity
 * component to it so that inject can fill an AppSettingsHubAct's dependencies.
 */
package com.veldedor.joy.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = AppSettingsHubAct.class)
@GeneratedEntryPoint
public interface AppSettingsHubActInjector {
    void inject(AppSettingsHubAct appSettingsHubAct);
}
