/*
 * Hilt aggregation record that adds the ProfileMemberActivity generated injector as an entry point
 * of ActivityComponent.
 */
package hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.veldedor.joy.ui.activity.ProfileMemberActivity_GeneratedInjector"
)
public class ProfileMemberActivityDeps {
}
