// Stand-in for an animation update listener of the view-support copy.
package events;

public class EventDispatcher {
}
