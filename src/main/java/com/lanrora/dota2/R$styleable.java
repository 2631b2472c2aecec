/*
 * The array lists the styleable's attribute IDs, and each int constant indexes it; for example,
 * backgroundColor is 0, which selects 0x7f010000.
 */
package com.lanrora.dota2;

public final class R$styleable {
    public static final int[] comQumiAdViewAttrs={0x7f010000, 0x7f010001, 0x7f010002};
    public static final int com_qumi_AdView_backgroundColor=0;
    public static final int com_qumi_AdView_backgroundTransparent=2;
    public static final int com_qumi_AdView_textColor=1;
}
