// Stand-in for the view-support copy's animation handle.
package viewsupport;

public class AnimationHandle {
}
