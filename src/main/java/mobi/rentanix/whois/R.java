package mobi.rentanix.whois;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int bg_download_title=0x7f020000;
        public static final int bg_title=0x7f020001;
        public static final int ic_addonbar=0x7f020002;
        public static final int ic_back_normal=0x7f020003;
        public static final int ic_back_pressed=0x7f020004;
        public static final int ic_back_selector=0x7f020005;
        public static final int ic_dolphin=0x7f020006;
        public static final int ic_launcher=0x7f020007;
        public static final int split_line=0x7f020008;
        public static final int title_bg=0x7f020009;
    }
    public static final class id {
        public static final int button_back=0x7f050001;
        public static final int text_download=0x7f050000;
        public static final int text_version=0x7f050002;
    }
    public static final class layout {
        public static final int activity_download=0x7f030000;
        public static final int activity_info=0x7f030001;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int dolphin_brower_prompt=0x7f040002;
        public static final int download_url=0x7f04000a;
        public static final int long_description=0x7f040004;
        public static final int radio_off=0x7f040007;
        public static final int radio_on=0x7f040006;
        public static final int short_description=0x7f040003;
        public static final int text_download=0x7f040008;
        public static final int text_download_link=0x7f040009;
        public static final int toast_no_url=0x7f040001;
        public static final int version_name=0x7f040005;
    }
}
