/*
 * Hilt aggregation record that adds the StarRatingDlg generated injector as an entry point of
 * FragmentComponent.
 */
package hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.veldedor.joy.ui.dialog.StarRatingDlg_GeneratedInjector"
)
public class StarRatingDlgDeps {
}
