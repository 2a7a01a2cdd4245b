/*
 * Empty marker effect type that EffectBuilder.callsInPlace returns for a lambda and
 * InvocationKind.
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
public interface CallsInPlaceEffect extends ContractEffect {
}
