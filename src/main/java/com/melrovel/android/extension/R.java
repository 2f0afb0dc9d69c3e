package com.melrovel.android.extension;

public final class R
{
	private R()
	{
		
	}
	
    public static final class anim
    {
        private anim()
        {
        }
        
        public static int fade_in = 2130771992;
        public static int fade_out = 2130771993;
    }

    public static final class dimen
    {
        private dimen()
        {
        }
        
        public static int dialog_width = 2131099739;
        public static int video_back_left_right = 2131099790;
        public static int video_back_size = 2131099791;
        public static int video_back_top = 2131099792;
        public static int video_margins = 2131099793;
        public static int video_play_size = 2131099794;
        public static int video_progress_bottom = 2131099795;
        public static int video_progress_height = 2131099796;
        public static int video_progress_left_right = 2131099797;
        public static int video_thumb_size = 2131099798;
    }

    public static final class drawable
    {
        private drawable()
        {
        }
        
        public static int back_video_border = 2131165270;
        public static int ka_american_express = 2131165320;
        public static int ka_ane_back = 2131165321;
        public static int ka_ane_close = 2131165322;
        public static int ka_ane_notify_panel_notification_icon_bg = 2131165323;
        public static int ka_ane_progressbar_1 = 2131165324;
        public static int ka_ane_progressbar_2 = 2131165325;
        public static int ka_ane_resume_download = 2131165326;
        public static int ka_ane_video_back = 2131165327;
        public static int ka_ane_video_btn_back = 2131165328;
        public static int ka_ane_video_btn_close = 2131165329;
        public static int ka_ane_video_btn_pause = 2131165330;
        public static int ka_ane_video_btn_play = 2131165331;
        public static int ka_ane_video_thumb = 2131165332;
        public static int ka_ane_wifi_settings = 2131165333;
        public static int ka_discover = 2131165334;
        public static int ka_icon_safe = 2131165335;
        public static int ka_mastercard = 2131165336;
        public static int ka_visa = 2131165337;
    }

    public static final class id
    {
        private id()
        {
        }
        
        public static int approveCellularKA = 2131230826;
        public static int backBorder = 2131230833;
        public static int downloaderDashboardKA = 2131230911;
        public static int imageButton_back = 2131230966;
        public static int imageButton_play_pause = 2131230967;
        public static int ka_ane_activity_scene = 2131230976;
        public static int ka_ane_appIcon = 2131230977;
        public static int ka_ane_description = 2131230978;
        public static int ka_ane_notificationLayout = 2131230979;
        public static int ka_ane_progress_bar = 2131230980;
        public static int ka_ane_progress_bar_frame = 2131230981;
        public static int ka_ane_progress_text = 2131230982;
        public static int ka_ane_time_remaining = 2131230983;
        public static int ka_ane_title = 2131230984;
        public static int progressBar_video = 2131231036;
        public static int shadowView = 2131231066;
        public static int videoView = 2131231131;
    }

    public static final class layout
    {
        private layout()
        {
            
        }
        
        public static int ka_ane_download_activity = 2131427376;
        public static int ka_ane_status_bar_ongoing_event_progress_bar = 2131427377;
        public static int ka_video_player_acitvity = 2131427378;
    }

    public static final class raw
    {
        private raw()
        {
            
        }
        
        public static int click1 = 2131558401;
        public static int ka_ane_font = 2131558405;
    }

    public static final class string
    {
        private string()
        {
        }

        public static int ka_ane_app_name = 2131624027;
        public static int ka_ane_default_progress = 2131624028;
        public static int ka_ane_default_progress_percent = 2131624029;
        public static int ka_ane_kilobytes_per_second = 2131624030;
        public static int ka_ane_notification_download_complete = 2131624031;
        public static int ka_ane_notification_download_failed = 2131624032;
        public static int ka_ane_state_completed = 2131624033;
        public static int ka_ane_state_connecting = 2131624034;
        public static int ka_ane_state_downloading = 2131624035;
        public static int ka_ane_state_failed = 2131624036;
        public static int ka_ane_state_failed_cancelled = 2131624037;
        public static int ka_ane_state_failed_fetching_url = 2131624038;
        public static int ka_ane_state_failed_sdcard_full = 2131624039;
        public static int ka_ane_state_failed_unlicensed = 2131624040;
        public static int ka_ane_state_fetching_url = 2131624041;
        public static int ka_ane_state_idle = 2131624042;
        public static int ka_ane_state_paused_by_request = 2131624043;
        public static int ka_ane_state_paused_network_setup_failure = 2131624044;
        public static int ka_ane_state_paused_network_unavailable = 2131624045;
        public static int ka_ane_state_paused_roaming = 2131624046;
        public static int ka_ane_state_paused_sdcard_unavailable = 2131624047;
        public static int ka_ane_state_paused_wifi_disabled = 2131624048;
        public static int ka_ane_state_paused_wifi_unavailable = 2131624049;
        public static int ka_ane_state_unknown = 2131624050;
        public static int ka_ane_text_button_close = 2131624051;
        public static int ka_ane_text_button_resume_cellular = 2131624052;
        public static int ka_ane_text_button_wifi_settings = 2131624053;
        public static int ka_ane_text_paused_cellular = 2131624054;
        public static int ka_ane_text_paused_cellular_2 = 2131624055;
        public static int ka_ane_text_validation_complete = 2131624056;
        public static int ka_ane_text_validation_failed = 2131624057;
        public static int ka_ane_text_verifying_download = 2131624058;
        public static int ka_ane_time_remaining = 2131624059;
        public static int ka_ane_time_remaining_notification = 2131624060;
    }

    public static final class style
    {
        private style()
        {
        }
        
        public static int ButtonBackground = 2131689633;
        public static int CommonNewAlertDialogStyle = 2131689634;
        public static int FullScreen = 2131689635;
        public static int FullScreenTranslucent = 2131689636;
        public static int NotificationText = 2131689637;
        public static int NotificationTextSecondary = 2131689638;
        public static int NotificationTextShadow = 2131689639;
        public static int NotificationTitle = 2131689640;
        public static int ka_ane_CustomActivityThemeNoActionBar = 2131689841;
    }

}
