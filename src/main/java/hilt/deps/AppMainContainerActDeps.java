/*
 * Hilt aggregation record that adds the AppMainContainerAct generated injector as an entry point
 * of ActivityComponent.
 */
package hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.veldedor.joy.ui.activity.AppMainContainerAct_GeneratedInjector"
)
public class AppMainContainerActDeps {
}
