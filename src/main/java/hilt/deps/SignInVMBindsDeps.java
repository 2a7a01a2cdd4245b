/*
 * Hilt aggregation record that installs the SignInVM binds module into ViewModelComponent for
 * injection.
 */
package hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.veldedor.joy.ui.vm.SignInVM_HiltModules.BindsModule"
)
public class SignInVMBindsDeps {
}
