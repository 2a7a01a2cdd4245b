/*
 * Hilt aggregation record that installs the ProfileViewModel binds module into ViewModelComponent
 * for view model injection.
 */
package hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.veldedor.joy.ui.vm.ProfileViewModel_HiltModules.BindsModule"
)
public class ProfileViewModelBindsDeps {
}
