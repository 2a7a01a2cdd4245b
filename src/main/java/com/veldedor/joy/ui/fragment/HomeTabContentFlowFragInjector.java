/*
 * Entry point installed in the fragment-scoped component; Hilt calls inject through it to fill the
 * injected fields of a HomeTabContentFlowFrag.
 */
package com.veldedor.joy.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeTabContentFlowFrag.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeTabContentFlowFragInjector {
  /**
   * Fills the given fragment's injected fields in place and returns nothing.
   */
  void inject(HomeTabContentFlowFrag fragment);
}
