package com.synoza.gold_slots;

public final class R {
	public static final class style {
		public static final int CucBannerDialog = 0x7f050000;
		public static final int CucBannerDialogTitle = 0x7f050001;
		public static final int Theme_CustomDialog = 0x7f050002;
	}
	public static final class string {
		public static final int app_name = 0x7f040000;
		public static final int daily_bonus_auth_token = 0x7f040001;
		public static final int daily_bonus_error = 0x7f040002;
		public static final int daily_bonus_fail = 0x7f040003;
		public static final int daily_bonus_notauth = 0x7f040004;
		public static final int daily_bonus_ok = 0x7f040005;
		public static final int daily_bonus_wait = 0x7f040006;
		public static final int get_daily_bonus = 0x7f040007;
	}
	public static final class layout {
		public static final int cucbanner = 0x7f030000;
		public static final int google_play_dialog = 0x7f030001;
		public static final int main = 0x7f030002;
		public static final int share = 0x7f030003;
	}
	public static final class id {
		public static final int close_button = 0x7f020000;
		public static final int go_button = 0x7f020001;
		public static final int header = 0x7f020002;
		public static final int imview = 0x7f020003;
		public static final int news = 0x7f020004;
		public static final int return_button = 0x7f020005;
		public static final int title = 0x7f020006;
	}
	public static final class drawable {
		public static final int close = 0x7f010000;
		public static final int facebook_icon = 0x7f010001;
		public static final int go = 0x7f010002;
		public static final int google_play_button = 0x7f010003;
		public static final int icon = 0x7f010004;
		public static final int progress1 = 0x7f010005;
		public static final int progress2 = 0x7f010006;
		public static final int progress3 = 0x7f010007;
		public static final int progress4 = 0x7f010008;
		public static final int progress5 = 0x7f010009;
		public static final int title = 0x7f01000a;
	}
}
