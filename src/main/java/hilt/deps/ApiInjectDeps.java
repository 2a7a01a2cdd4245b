/*
 * Hilt aggregation record that installs the ApiInject module into SingletonComponent.
 */
package hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.veldedor.joy.inject.ApiInject"
)
public class ApiInjectDeps {
}
