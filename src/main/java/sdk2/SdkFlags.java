/*
 * Holds one shared default flag, a boxed Boolean fixed at FALSE.
 */
package sdk2;

public final class SdkFlags {

    public static final Boolean defaultFlag = Boolean.FALSE;
}
