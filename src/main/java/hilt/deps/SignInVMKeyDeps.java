/*
 * Hilt aggregation record that installs the SignInVM key module into ActivityRetainedComponent for
 * lookup.
 */
package hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.veldedor.joy.ui.vm.SignInVM_HiltModules.KeyModule"
)
public class SignInVMKeyDeps {
}
