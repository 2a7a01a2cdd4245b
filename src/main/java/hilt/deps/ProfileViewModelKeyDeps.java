/*
 * Hilt aggregation record that installs the ProfileViewModel key module into
 * ActivityRetainedComponent for view model lookup.
 */
package hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.veldedor.joy.ui.vm.ProfileViewModel_HiltModules.KeyModule"
)
public class ProfileViewModelKeyDeps {
}
