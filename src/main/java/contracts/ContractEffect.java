/*
 * Empty root interface that every other effect and scope type extends, directly or indirectly.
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
public interface ContractEffect {
}
