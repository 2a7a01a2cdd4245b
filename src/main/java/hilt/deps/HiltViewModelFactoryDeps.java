/*
 * Hilt aggregation record that installs the wrapped HiltViewModelFactory ViewModel module into
 * ViewModelComponent, so its bindings join that component.
 */
package hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule"
)
public class HiltViewModelFactoryDeps {
}
