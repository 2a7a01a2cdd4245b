/*
 * Given an annotation instance and a value, qualifyWhen returns a non-null When verdict about that
 * value.
 */
package qualifier;

import java.lang.annotation.Annotation;

import javax.annotation.Nonnull;
import javax.annotation.meta.When;

public interface NullabilityChecker<A extends Annotation> {
   @Nonnull
   When qualifyWhen(@Nonnull A annotation, Object value);
}
