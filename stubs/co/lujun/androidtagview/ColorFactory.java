// Stand-in for AndroidTagView (co.lujun.androidtagview): the theme ids that
// TagContainerLayout.setTheme takes. NONE draws tags in the colours set on the container.
package co.lujun.androidtagview;

public class ColorFactory {
    public static final int NONE = -1;

    private ColorFactory() {
    }
}
