package com.google.firebase.firebase_common;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int font = 2130903258;
        public static final int fontProviderAuthority = 2130903260;
        public static final int fontProviderCerts = 2130903261;
        public static final int fontProviderFetchStrategy = 2130903262;
        public static final int fontProviderFetchTimeout = 2130903263;
        public static final int fontProviderPackage = 2130903264;
        public static final int fontProviderQuery = 2130903265;
        public static final int fontStyle = 2130903266;
        public static final int fontWeight = 2130903268;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130968576;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131034259;
        public static final int notification_icon_bg_color = 2131034260;
        public static final int notification_material_background_media_default_color = 2131034261;
        public static final int primary_text_default_material_dark = 2131034266;
        public static final int ripple_material_light = 2131034273;
        public static final int secondary_text_default_material_dark = 2131034274;
        public static final int secondary_text_default_material_light = 2131034275;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131099765;
        public static final int compat_button_inset_vertical_material = 2131099766;
        public static final int compat_button_padding_horizontal_material = 2131099767;
        public static final int compat_button_padding_vertical_material = 2131099768;
        public static final int compat_control_corner_material = 2131099769;
        public static final int notification_action_icon_size = 2131099880;
        public static final int notification_action_text_size = 2131099881;
        public static final int notification_big_circle_margin = 2131099882;
        public static final int notification_content_margin_start = 2131099883;
        public static final int notification_large_icon_height = 2131099884;
        public static final int notification_large_icon_width = 2131099885;
        public static final int notification_main_column_padding_top = 2131099886;
        public static final int notification_media_narrow_margin = 2131099887;
        public static final int notification_right_icon_size = 2131099888;
        public static final int notification_right_side_padding_top = 2131099889;
        public static final int notification_small_icon_background_padding = 2131099890;
        public static final int notification_small_icon_size_as_large = 2131099891;
        public static final int notification_subtext_size = 2131099892;
        public static final int notification_top_pad = 2131099893;
        public static final int notification_top_pad_large_text = 2131099894;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131166250;
        public static final int notification_bg = 2131166251;
        public static final int notification_bg_low = 2131166252;
        public static final int notification_bg_low_normal = 2131166253;
        public static final int notification_bg_low_pressed = 2131166254;
        public static final int notification_bg_normal = 2131166255;
        public static final int notification_bg_normal_pressed = 2131166256;
        public static final int notification_icon_background = 2131166257;
        public static final int notification_template_icon_bg = 2131166258;
        public static final int notification_template_icon_low_bg = 2131166259;
        public static final int notification_tile_bg = 2131166260;
        public static final int notify_panel_notification_icon_bg = 2131166261;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action0 = 2131296263;
        public static final int action_container = 2131296271;
        public static final int action_divider = 2131296273;
        public static final int action_image = 2131296274;
        public static final int action_text = 2131296280;
        public static final int actions = 2131296281;
        public static final int async = 2131296289;
        public static final int blocking = 2131296293;
        public static final int cancel_action = 2131296391;
        public static final int chronometer = 2131296398;
        public static final int end_padder = 2131296426;
        public static final int forever = 2131296445;
        public static final int icon = 2131296454;
        public static final int icon_group = 2131296455;
        public static final int info = 2131296495;
        public static final int italic = 2131296497;
        public static final int line1 = 2131296513;
        public static final int line3 = 2131296514;
        public static final int media_actions = 2131296521;
        public static final int normal = 2131296533;
        public static final int notification_background = 2131296534;
        public static final int notification_main_column = 2131296535;
        public static final int notification_main_column_container = 2131296536;
        public static final int right_icon = 2131296557;
        public static final int right_side = 2131296558;
        public static final int status_bar_latest_event_content = 2131296605;
        public static final int text = 2131296615;
        public static final int text2 = 2131296616;
        public static final int time = 2131296624;
        public static final int title = 2131296625;

        private id() {
        }
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131361796;
        public static final int google_play_services_version = 2131361800;
        public static final int status_bar_notification_info_maxnum = 2131361807;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131492957;
        public static final int notification_action_tombstone = 2131492958;
        public static final int notification_media_action = 2131492959;
        public static final int notification_media_cancel_action = 2131492960;
        public static final int notification_template_big_media = 2131492961;
        public static final int notification_template_big_media_custom = 2131492962;
        public static final int notification_template_big_media_narrow = 2131492963;
        public static final int notification_template_big_media_narrow_custom = 2131492964;
        public static final int notification_template_custom_big = 2131492965;
        public static final int notification_template_icon_group = 2131492966;
        public static final int notification_template_lines_media = 2131492967;
        public static final int notification_template_media = 2131492968;
        public static final int notification_template_media_custom = 2131492969;
        public static final int notification_template_part_chronometer = 2131492970;
        public static final int notification_template_part_time = 2131492971;

        private layout() {
        }
    }

    public static final class string {
        public static final int common_google_play_services_unknown_issue = 2131689525;
        public static final int status_bar_notification_info_overflow = 2131689557;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131755287;
        public static final int TextAppearance_Compat_Notification_Info = 2131755288;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131755289;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131755290;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131755291;
        public static final int TextAppearance_Compat_Notification_Media = 2131755292;
        public static final int TextAppearance_Compat_Notification_Time = 2131755293;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131755294;
        public static final int TextAppearance_Compat_Notification_Title = 2131755295;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131755296;
        public static final int Widget_Compat_NotificationActionContainer = 2131755462;
        public static final int Widget_Compat_NotificationActionText = 2131755463;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] FontFamily = {2130903260, 2130903261, 2130903262, 2130903263, 2130903264,
                2130903265};
        public static final int FontFamilyFont_android_font = 0x00000000;
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144,
                2130903258, 2130903266, 2130903267, 2130903268, 2130903581};
        public static final int FontFamilyFont_android_fontStyle = 0x00000002;
        public static final int FontFamilyFont_android_fontVariationSettings = 0x00000004;
        public static final int FontFamilyFont_android_fontWeight = 0x00000001;
        public static final int FontFamilyFont_android_ttcIndex = 0x00000003;
        public static final int FontFamilyFont_font = 0x00000005;
        public static final int FontFamilyFont_fontStyle = 0x00000006;
        public static final int FontFamilyFont_fontVariationSettings = 0x00000007;
        public static final int FontFamilyFont_fontWeight = 0x00000008;
        public static final int FontFamilyFont_ttcIndex = 0x00000009;
        public static final int FontFamily_fontProviderAuthority = 0x00000000;
        public static final int FontFamily_fontProviderCerts = 0x00000001;
        public static final int FontFamily_fontProviderFetchStrategy = 0x00000002;
        public static final int FontFamily_fontProviderFetchTimeout = 0x00000003;
        public static final int FontFamily_fontProviderPackage = 0x00000004;
        public static final int FontFamily_fontProviderQuery = 0x00000005;

        private styleable() {
        }
    }
}
