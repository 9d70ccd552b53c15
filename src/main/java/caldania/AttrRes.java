/*
 * Named int identifiers held as static final constants in a class that cannot be instantiated
 * directly. Each value is a compile-time constant, so Java copies it into every class that reads
 * it, and a changed value reaches those classes only once they are recompiled. Nothing here
 * computes or checks the values.
 */
package caldania;

public abstract class AttrRes {

    public static final int alpha = 0x7f040030;

    public static final int coordinatorLayoutStyle=0x7f040159;

    public static final int font=0x7f040215;

    public static final int fontProviderAuthority=0x7f040217;

    public static final int fontProviderCerts=0x7f040218;

    public static final int fontProviderFetchStrategy=0x7f040219;

    public static final int fontProviderFetchTimeout=0x7f04021a;

    public static final int fontProviderPackage=0x7f04021b;

    public static final int fontProviderQuery=0x7f04021c;

    public static final int fontStyle=0x7f04021e;

    public static final int fontVariationSettings=0x7f04021f;

    public static final int fontWeight=0x7f040220;

    public static final int keylines=0x7f040296;

    public static final int layout_anchor=0x7f0402a2;

    public static final int layout_anchorGravity=0x7f0402a3;

    public static final int layout_behavior=0x7f0402a4;

    public static final int layout_dodgeInsetEdges=0x7f0402d5;

    public static final int layout_insetEdge=0x7f0402df;

    public static final int layout_keyline=0x7f0402e0;

    public static final int statusBarBackground=0x7f04046c;

    public static final int ttcIndex=0x7f04053f;

}
