/*
 * Hilt aggregation record that installs the HomePageVM binds module into ViewModelComponent.
 */
package hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.veldedor.joy.ui.vm.HomePageVM_HiltModules.BindsModule"
)
public class HomePageVMBindsDeps {
}
