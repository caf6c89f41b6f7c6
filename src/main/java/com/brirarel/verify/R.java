package com.brirarel.verify;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int bg_agree_privacy = 2131165318;
        public static int bg_app_verify_login = 2131165324;
        public static int bg_verify_login = 2131165336;
        public static int bg_verify_login_btn = 2131165337;
        public static int icon_back = 2131165386;
        public static int icon_login_agreement_checked = 2131165387;
        public static int icon_login_agreement_normal = 2131165388;
        public static int icon_login_close = 2131165389;
        public static int icon_verify_logo = 2131165390;
    }

    public static final class id {
        private id() {
        }

        public static int phone_imageView = 2131231593;
    }

    public static final class layout {
        private layout() {
        }

        public static int layout_privacy_cancel = 2131427476;
        public static int layout_switch_login = 2131427477;
    }
}
