/*
 * Hilt aggregation record that installs the MyCollectionVM binds module into ViewModelComponent
 * for view model injection.
 */
package hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.veldedor.joy.ui.vm.MyCollectionVM_HiltModules.BindsModule"
)
public class MyCollectionVMBindsDeps {
}
