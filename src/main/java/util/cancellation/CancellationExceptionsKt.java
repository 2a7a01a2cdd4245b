/*
 * Builds CancellationException objects that carry a cause. The exception type only takes a message
 * in its constructor, so each helper creates it first and then attaches the cause with initCause.
 */
package util.cancellation;

import java.util.concurrent.CancellationException;

import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

public final class CancellationExceptionsKt {
   @SinceKotlin(version = "1.4")
   public static void noOp() {
   }

   @SinceKotlin(version = "1.4")
   @InlineOnly
   private static final CancellationException cancellationWithCause(Throwable cause) {
      String message;
      // A null cause gives a null message, not the text of a missing cause.
      if (cause != null) {
         message = cause.toString();
      } else {
         message = null;
      }

      CancellationException exception = new CancellationException(message);
      // This initCause call succeeds because the message-only constructor leaves the cause unset.
      // A null cause is recorded as null.
      exception.initCause(cause);
      return exception;
   }

   @SinceKotlin(version = "1.4")
   @InlineOnly
   private static final CancellationException cancellationWithMessage(String message, Throwable cause) {
      CancellationException exception = new CancellationException(message);
      exception.initCause(cause);
      return exception;
   }
}
