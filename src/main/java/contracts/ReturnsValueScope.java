/*
 * Scope returned by both returns methods; it adds nothing beyond the inherited returnsIf.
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
public interface ReturnsValueScope extends ReturnsBooleanScope {
}
