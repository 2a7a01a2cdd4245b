/*
 * Hilt aggregation record that installs the MainCoreVM binds module into ViewModelComponent.
 */
package hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.veldedor.joy.ui.vm.MainCoreVM_HiltModules.BindsModule"
)
public class MainCoreVMBindsDeps {
}
