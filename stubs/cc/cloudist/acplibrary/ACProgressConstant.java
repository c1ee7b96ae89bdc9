// Stand-in for ACProgress (cc.cloudist.acplibrary): the constants that the app passes to
// ACProgressFlower.Builder. SubscriptionActivity passes the literal 100 for DIRECT_CLOCKWISE.
package cc.cloudist.acplibrary;

public final class ACProgressConstant {
    public static final int DIRECT_CLOCKWISE = 100;

    private ACProgressConstant() {
    }
}
