// Stand-in for kotlin.Unit: the one value of a call that returns nothing.
package c;

public final class ax {
    public static final ax a = new ax();

    private ax() {
    }
}
