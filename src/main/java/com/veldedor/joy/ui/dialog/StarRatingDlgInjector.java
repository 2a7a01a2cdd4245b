package com.veldedor.joy.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for {@link StarRatingDlg}, installed in the fragment component.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = StarRatingDlg.class
)
@GeneratedEntryPoint
public interface StarRatingDlgInjector {
  /**
   * Injects the dependencies of the given dialog.
   *
   * @see StarRatingDlg
   */
  void injectStarRatingDlg(StarRatingDlg dialog);
}
