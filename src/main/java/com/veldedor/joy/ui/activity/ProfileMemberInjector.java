package com.veldedor.joy.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for {@link ProfileMemberActivity}, installed in the activity component.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ProfileMemberActivity.class
)
@GeneratedEntryPoint
public interface ProfileMemberInjector {
  /**
   * Injects the dependencies of the given activity.
   *
   * @see ProfileMemberActivity
   */
  void injectProfileMemberActivity(ProfileMemberActivity activity);
}
