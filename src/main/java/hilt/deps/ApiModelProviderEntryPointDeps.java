/*
 * Hilt aggregation record that adds the ApiModelProviderEntryPoint nested in
 * ApiConnectivityCheckAct as an entry point of SingletonComponent.
 */
package hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.veldedor.joy.ui.ApiConnectivityCheckAct.ApiModelProviderEntryPoint"
)
public class ApiModelProviderEntryPointDeps {
}
