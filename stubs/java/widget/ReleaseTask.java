// Stand-in for the release task of the widget copy: clears the pressed item.
package widget;

public class ReleaseTask implements Runnable {
    public PressableView view;

    @Override
    public void run() {
        if (this.view != null) {
            this.view.pressedIndex = -1;
        }
    }
}
