package com.veldedor.joy.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for {@link UserStationLibraryFrag}, installed in the fragment component.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = UserStationLibraryFrag.class
)
@GeneratedEntryPoint
public interface UserStationLibraryFragInjector {
  /**
   * Injects the dependencies of the given fragment.
   *
   * @see UserStationLibraryFrag
   */
  void injectUserStationLibraryFrag(UserStationLibraryFrag fragment);
}
