/*
 * Shared parent of the return scopes, and itself an effect through ContractEffect. Its one method,
 * returnsIf, turns a boolean condition into a BooleanConditionEffect.
 */
package contracts;

import kotlin.SinceKotlin;
import kotlin.contracts.ExperimentalContracts;
import kotlin.internal.ContractsDsl;

import org.jetbrains.annotations.NotNull;

@SinceKotlin(
   version = "1.3"
)
@ExperimentalContracts
@ContractsDsl
public interface ReturnsBooleanScope extends ContractEffect {
   @ContractsDsl
   @ExperimentalContracts
   @NotNull
   BooleanConditionEffect returnsIf(boolean condition);
}
