/*
 * Hilt aggregation record that installs the VideoRecommendVM binds module into ViewModelComponent
 * for view model injection.
 */
package hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.veldedor.joy.ui.vm.VideoRecommendVM_HiltModules.BindsModule"
)
public class VideoRecommendVMBindsDeps {
}
