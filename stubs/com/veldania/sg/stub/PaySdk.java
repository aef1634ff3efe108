// Stand-in for the Alipay and WeChat Pay SDKs, which take real money: every payment
// comes back unpaid. Only a test may say that the next payments succeed (setPaidForTest).
package com.veldania.sg.stub;

/**
 * Pays with the pay info the server gave: true when paid.
 */
public final class PaySdk {
    private static boolean paid;

    private PaySdk() {
    }

    /** payType "alipay" or "wechat"; payInfo the order string or prepay id from the server. */
    public static boolean pay(String payType, String payInfo) {
        // Both arguments are ignored; only the test flag decides.
        return paid;
    }

    /** For tests only: makes the following payments succeed (true) or come back unpaid. */
    public static void setPaidForTest(boolean paidForTest) {
        paid = paidForTest;
    }
}
