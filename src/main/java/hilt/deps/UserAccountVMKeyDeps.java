/*
 * Hilt aggregation record that installs the UserAccountVM key module into
 * ActivityRetainedComponent for view model lookup.
 */
package hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.veldedor.joy.ui.vm.UserAccountVM_HiltModules.KeyModule"
)
public class UserAccountVMKeyDeps {
}
