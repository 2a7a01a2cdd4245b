package com.veldedor.joy.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for {@link HomeEntryPageFrag}, installed in the fragment component.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = HomeEntryPageFrag.class
)
@GeneratedEntryPoint
public interface HomeEntryPageFragInjector {
  /**
   * Injects the dependencies of the given fragment.
   *
   * @see HomeEntryPageFrag
   */
  void injectHomeEntryPageFrag(HomeEntryPageFrag fragment);
}
