/*
 * Fixed int identifiers named after text appearance and widget styles, held as compile-time
 * constants; like any such constant they are inlined into reading classes, so changing one needs
 * those rebuilt.
 */
package caldania;

public abstract class StyleRes {

    public static final int TextAppearance_Compat_Notification = 0x7f1401f9;

    public static final int TextAppearance_Compat_Notification_Info = 0x7f1401fa;

    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f1401fc;

    public static final int TextAppearance_Compat_Notification_Time = 0x7f1401ff;

    public static final int TextAppearance_Compat_Notification_Title = 0x7f140201;

    public static final int Widget_Compat_NotificationActionContainer = 0x7f14036c;

    public static final int Widget_Compat_NotificationActionText = 0x7f14036d;

    public static final int Widget_Support_CoordinatorLayout = 0x7f1404a2;
}
