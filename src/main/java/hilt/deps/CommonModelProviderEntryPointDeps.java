/*
 * Hilt aggregation record that adds the CommonModelProviderEntryPoint nested in
 * GooglePayServiceImpl as an entry point of SingletonComponent.
 */
package hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.veldedor.joy.pay.GooglePayServiceImpl.CommonModelProviderEntryPoint"
)
public class CommonModelProviderEntryPointDeps {
}
