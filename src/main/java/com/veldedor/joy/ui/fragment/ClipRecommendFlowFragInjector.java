package com.veldedor.joy.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for {@link ClipRecommendFlowFrag}, installed in the fragment component.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ClipRecommendFlowFrag.class
)
@GeneratedEntryPoint
public interface ClipRecommendFlowFragInjector {
  /**
   * Injects the dependencies of the given fragment.
   *
   * @see ClipRecommendFlowFrag
   */
  void injectClipRecommendFlowFrag(ClipRecommendFlowFrag fragment);
}
