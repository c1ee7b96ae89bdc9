// Stand-in for ACProgress (cc.cloudist.acplibrary): the constants that the app passes to
// ACProgressFlower.Builder. The app passes DIRECT_CLOCKWISE and the literal 100 for the same thing.
package cc.cloudist.acplibrary;

public final class ACProgressConstant {
    public static final int DIRECT_CLOCKWISE = 100;

    private ACProgressConstant() {
    }
}
