// Stand-in for the player kit's subtitle language list, which no registry serves: empty means every language.
package playconfig;

import java.util.Collections;
import java.util.List;

public class SubtitleLanguages {
    public static List<Integer> getLanguageIds() { return Collections.emptyList(); }
}
