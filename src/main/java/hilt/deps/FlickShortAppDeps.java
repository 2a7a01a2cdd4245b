/*
 * Hilt aggregation record that adds the FlickShortApp generated injector as an entry point of
 * SingletonComponent.
 */
package hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.veldedor.joy.app.FlickShortApp_GeneratedInjector"
)
public class FlickShortAppDeps {
}
