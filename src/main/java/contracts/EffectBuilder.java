/*
 * Declares how a contract is described. Three methods open return scopes: any return, a given
 * value, or a non-null result. Each scope can be narrowed further with returnsIf. A fourth method,
 * callsInPlace, records how a lambda is invoked and yields a CallsInPlaceEffect.
 */
package contracts;

import kotlin.Function;
import kotlin.SinceKotlin;
import kotlin.contracts.ExperimentalContracts;
import kotlin.contracts.InvocationKind;
import kotlin.internal.ContractsDsl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SinceKotlin(
   version = "1.3"
)
@ExperimentalContracts
@ContractsDsl
public interface EffectBuilder {
   @ContractsDsl
   @NotNull
   ReturnsNotNullScope returnsNotNull();

   @ContractsDsl
   @NotNull
   ReturnsValueScope returns(@Nullable Object value);

   @ContractsDsl
   @NotNull
   ReturnsValueScope returns();

   @ContractsDsl
   @NotNull
   <R> CallsInPlaceEffect callsInPlace(@NotNull Function<? extends R> lambda, @NotNull InvocationKind kind);

   /**
    * Static bridge for callers that leave out the kind argument. For example, mask 2 with any
    * passed kind calls builder.callsInPlace(lambda, UNKNOWN), while mask 0 passes the kind through
    * unchanged.
    */
   public static final class DefaultImpls {
      // Bit 2 of the mask marks an omitted kind, which then defaults to UNKNOWN.
      public static CallsInPlaceEffect callsInPlace$default(EffectBuilder builder, Function lambda, InvocationKind kind, int defaultMask, Object superMarker) {
         // A non-null marker means the call came through super, which this bridge cannot route, so
         // it throws instead of dispatching.
         if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: callsInPlace");
         } else {
            if ((defaultMask & 2) != 0) {
               kind = InvocationKind.UNKNOWN;
            }

            return builder.callsInPlace(lambda, kind);
         }
      }
   }
}
