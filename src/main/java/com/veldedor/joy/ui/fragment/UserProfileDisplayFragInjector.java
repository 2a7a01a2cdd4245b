package com.veldedor.joy.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for {@link UserProfileDisplayFrag}, installed in the fragment component.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = UserProfileDisplayFrag.class
)
@GeneratedEntryPoint
public interface UserProfileDisplayFragInjector {
  /**
   * Injects the dependencies of the given fragment.
   *
   * @see UserProfileDisplayFrag
   */
  void injectUserProfileDisplayFrag(UserProfileDisplayFrag fragment);
}
