// Stand-in for the Kwai attribution SDK: reports nothing.
package com.kwai.monitor.log;

public final class TurboAgent {
    public static void init(TurboConfig config) {
    }

    public static void onAppActive() {
    }

    public static void onRegister() {
    }

    public static void onPay(double money) {
    }
}
