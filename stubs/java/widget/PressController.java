// Stand-in for the press handler of the widget copy: the view it presses.
package widget;

public class PressController {
    public PressableView view;
}
