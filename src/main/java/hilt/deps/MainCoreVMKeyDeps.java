/*
 * Hilt aggregation record that installs the MainCoreVM key module into ActivityRetainedComponent.
 */
package hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.veldedor.joy.ui.vm.MainCoreVM_HiltModules.KeyModule"
)
public class MainCoreVMKeyDeps {
}
