/*
 * Hilt entry point installed in ActivityComponent. Hilt_AccountDeleteProcessAct casts the activity
 * component to it and calls inject to fill an AccountDeleteProcessAct's dependencies.
 */
package com.veldedor.joy.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = AccountDeleteProcessAct.class)
@GeneratedEntryPoint
public interface AccountDeleteProcessActInjector {
    void inject(AccountDeleteProcessAct accountDeleteProcessAct);
}
