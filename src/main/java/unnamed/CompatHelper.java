/*
 * Static pass-throughs to View.setScrollIndicators and StaticLayout.Builder.setTextDirection; each
 * forwards its arguments unchanged, with the value first and the target second.
 */
package unnamed;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.view.View;

public final class CompatHelper {
  public static void setScrollIndicators(final int indicators, final View view) { view.setScrollIndicators(indicators); }

  public static void setTextDirection(final StaticLayout.Builder builder, final TextDirectionHeuristic heuristic) { builder.setTextDirection(heuristic); }
}
