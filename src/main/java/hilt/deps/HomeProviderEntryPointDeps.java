/*
 * Hilt aggregation record that adds the HomeProviderEntryPoint interface as an entry point of
 * SingletonComponent.
 */
package hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.veldedor.joy.inject.HomeProviderEntryPoint"
)
public class HomeProviderEntryPointDeps {
}
