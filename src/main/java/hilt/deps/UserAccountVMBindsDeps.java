/*
 * Hilt aggregation record that installs the UserAccountVM binds module into ViewModelComponent for
 * view model injection.
 */
package hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.veldedor.joy.ui.vm.UserAccountVM_HiltModules.BindsModule"
)
public class UserAccountVMBindsDeps {
}
