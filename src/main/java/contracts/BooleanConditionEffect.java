/*
 * Empty marker effect type returned by ReturnsBooleanScope.returnsIf for a boolean condition.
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
public interface BooleanConditionEffect extends ContractEffect {
}
