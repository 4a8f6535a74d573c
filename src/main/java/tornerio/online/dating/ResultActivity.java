/*
 * An Activity with no members of its own, which the upload screen starts when it finishes.
 */
package tornerio.online.dating;

import d97929d20809e21e88a18c.bbf1bd9f39faeddcff948d.c83c25b576731117e7024f3.f85cd54baacdfb7fb0c9bfdaf;

public class ResultActivity extends f85cd54baacdfb7fb0c9bfdaf {
}
