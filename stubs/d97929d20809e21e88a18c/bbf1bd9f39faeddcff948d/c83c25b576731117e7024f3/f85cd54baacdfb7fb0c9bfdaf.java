// Stand-in for outside code that no registry serves: a plain Activity.
package d97929d20809e21e88a18c.bbf1bd9f39faeddcff948d.c83c25b576731117e7024f3;

public class f85cd54baacdfb7fb0c9bfdaf extends android.app.Activity {
}
