/*
 * Hilt aggregation record that installs the VideoPlayEntryVM key module into
 * ActivityRetainedComponent for view model lookup.
 */
package hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.veldedor.joy.ui.vm.VideoPlayEntryVM_HiltModules.KeyModule"
)
public class VideoPlayEntryVMKeyDeps {
}
