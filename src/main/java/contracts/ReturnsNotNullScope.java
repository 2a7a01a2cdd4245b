/*
 * Scope returned by EffectBuilder.returnsNotNull; it only inherits returnsIf and declares nothing.
 */
package contracts;

import kotlin.SinceKotlin;
import kotlin.contracts.ExperimentalContracts;
import kotlin.internal.ContractsDsl;

@SinceKotlin(
   version = "1.3"
)
@ExperimentalContracts
@ContractsDsl
public interface ReturnsNotNullScope extends ReturnsBooleanScope {
}
