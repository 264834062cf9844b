package com.test.activity;

public final class R {
    public static final class array {
        public static final int ads=0x7f050000;
    }
    public static final class attr {
        public static final int pstsIndicatorColor=0x7f010000;
        public static final int pstsUnderlineColor=0x7f010001;
        public static final int pstsDividerColor=0x7f010002;
        public static final int pstsIndicatorHeight=0x7f010003;
        public static final int pstsUnderlineHeight=0x7f010004;
        public static final int pstsDividerPadding=0x7f010005;
        public static final int pstsTabPaddingLeftRight=0x7f010006;
        public static final int pstsScrollOffset=0x7f010007;
        public static final int pstsTabBackground=0x7f010008;
        public static final int pstsShouldExpand=0x7f010009;
        public static final int pstsTextAllCaps=0x7f01000a;
    }
    public static final class color {
        public static final int background_tab_pressed=0x7f060000;
        public static final int cancel_bg_pressed=0x7f060001;
    }
    public static final class drawable {
        public static final int background_tab=0x7f020002;
        public static final int background_tabs=0x7f020003;
        public static final int cancelbg=0x7f020018;
        public static final int cancelsrc=0x7f020019;
        public static final int contact=0x7f020034;
        public static final int ic_action_search=0x7f02003b;
        public static final int ic_action_user=0x7f02003c;
        public static final int ic_launcher=0x7f02003d;
        public static final int plane=0x7f020042;
        public static final int popup_btn_state=0x7f020043;
        public static final int popup_button=0x7f020044;
        public static final int popup_buttonclick=0x7f020045;
        public static final int rate_popup_bg=0x7f020049;
        public static final int star_clickstate=0x7f02005b;
        public static final int stardifault=0x7f02005c;
        public static final int stub=0x7f02005d;
        public static final int stub1=0x7f02005e;
        public static final int tabs_pattern=0x7f02005f;
        public static final int texture=0x7f020063;
    }
    public static final class id {
        public static final int action_contact=0x7f090065;
        public static final int button1=0x7f09005f;
        public static final int cache=0x7f090063;
        public static final int cancel=0x7f090031;
        public static final int iconad=0x7f090056;
        public static final int image=0x7f090039;
        public static final int imageView1=0x7f090061;
        public static final int interstitialbtn=0x7f09005e;
        public static final int moreapp_appname=0x7f09003b;
        public static final int moreapp_category=0x7f09003d;
        public static final int moreapp_decription=0x7f09003c;
        public static final int moreapp_icon=0x7f09003a;
        public static final int moreappbtn=0x7f090060;
        public static final int pager=0x7f090014;
        public static final int pager_tab_strip=0x7f090016;
        public static final int popup_message=0x7f09004e;
        public static final int quickContactBadge1=0x7f09005c;
        public static final int rate1=0x7f090050;
        public static final int rate2=0x7f090051;
        public static final int rate3=0x7f090052;
        public static final int rate4=0x7f090053;
        public static final int rate5=0x7f090054;
        public static final int rate_starts_layout=0x7f09004f;
        public static final int ratingBar1=0x7f09005d;
        public static final int seekBar1=0x7f09005b;
        public static final int spinner1=0x7f090062;
        public static final int submit_response=0x7f090055;
        public static final int tabs=0x7f090015;
        public static final int tv=0x7f090044;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int item=0x7f030006;
        public static final int main=0x7f030008;
        public static final int moreapp_item_layout=0x7f03000a;
        public static final int moreapp_layout=0x7f03000b;
        public static final int myfragment_layout=0x7f03000c;
        public static final int rate_popup=0x7f03000e;
        public static final int test_main=0x7f030010;
    }
    public static final class menu {
        public static final int main=0x7f0b0001;
    }
    public static final class string {
        public static final int action_contact=0x7f070004;
        public static final int app_name=0x7f070000;
        public static final int hello_world=0x7f070001;
        public static final int menu_settings=0x7f070002;
        public static final int moreapp_description=0x7f070005;
        public static final int title_activity_main=0x7f070003;
    }
    public static final class style {
        public static final int AppTheme=0x7f080000;
    }
    public static final class styleable {
        public static final int PagerSlidingTabStrip_pstsDividerColor=2;
        public static final int PagerSlidingTabStrip_pstsDividerPadding=5;
        public static final int PagerSlidingTabStrip_pstsIndicatorColor=0;
        public static final int PagerSlidingTabStrip_pstsIndicatorHeight=3;
        public static final int PagerSlidingTabStrip_pstsScrollOffset=7;
        public static final int PagerSlidingTabStrip_pstsShouldExpand=9;
        public static final int PagerSlidingTabStrip_pstsTabBackground=8;
        public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight=6;
        public static final int PagerSlidingTabStrip_pstsTextAllCaps=10;
        public static final int PagerSlidingTabStrip_pstsUnderlineColor=1;
        public static final int PagerSlidingTabStrip_pstsUnderlineHeight=4;
        public static final int[] PagerSlidingTabStrip={
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008, 0x7f010009, 0x7f01000a
        };
    }
}
