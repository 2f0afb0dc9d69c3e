package mobi.ka.lntiktaktoe.gp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    private R() {}

    @SuppressWarnings("unused")
    public static final class color {
        private color() {}

        public static int opaque_blue=0x7f050068;
    }

    @SuppressWarnings("unused")
    public static final class drawable {
        private drawable() {}

        public static int air_72px_mobile_eula=0x7f070055;
        public static int banner=0x7f070057;
        public static int home=0x7f07007c;
        public static int ic_adobe_logo=0x7f07007d;
        public static int ic_adobe_tm_logo=0x7f07007e;
        public static int ic_harman_logo=0x7f070085;
        public static int icon=0x7f070087;
        public static int mp_warning_32x32_n=0x7f07009a;
        public static int ouya_icon=0x7f0700aa;
        public static int splash_landscape=0x7f0700ac;
        public static int splash_portrait=0x7f0700ad;
    }

    @SuppressWarnings("unused")
    public static final class id {
        private id() {}

        public static int CertDetailsScrollView=0x7f080002;
        public static int CertificateDetails=0x7f080003;
        public static int Footer=0x7f080005;
        public static int Header=0x7f080006;
        public static int Line1=0x7f080007;
        public static int Line2=0x7f080008;
        public static int NegativeButton=0x7f08000b;
        public static int NeutralButton=0x7f08000c;
        public static int PositiveButton=0x7f08000d;
        public static int ROW1=0x7f08000e;
        public static int ROW2=0x7f08000f;
        public static int ServerName=0x7f080015;
        public static int TrustQuestion=0x7f080016;
        public static int WarningImage=0x7f080017;
        public static int adview=0x7f080060;
        public static int button_cancel=0x7f080089;
        public static int button_ok=0x7f08008b;
        public static int empty=0x7f0800ce;
        public static int file_save_button=0x7f0800d3;
        public static int file_save_label=0x7f0800d4;
        public static int file_save_name=0x7f0800d5;
        public static int file_save_panel=0x7f0800d6;
        public static int filecheck=0x7f0800d7;
        public static int filename=0x7f0800d8;
        public static int filepath=0x7f0800d9;
        public static int list=0x7f080110;
    }

    @SuppressWarnings("unused")
    public static final class layout {
        private layout() {}

        public static int activity_static_page=0x7f0b001c;
        public static int expandable_chooser_row=0x7f0b002a;
        public static int expandable_multiple_chooser_row=0x7f0b002b;
        public static int main=0x7f0b0033;
        public static int multiple_file_selection_panel=0x7f0b0034;
        public static int splash_screen_layout=0x7f0b0048;
        public static int ssl_certificate_warning=0x7f0b0049;
    }

    @SuppressWarnings("unused")
    public static final class mipmap {
        private mipmap() {}

        public static int icon=0x7f0c0000;
        public static int ouya_icon=0x7f0c0001;
    }

    @SuppressWarnings("unused")
    public static final class raw {
        private raw() {}

        public static int adobelogo=0x7f0d0000;
        public static int debugger=0x7f0d0002;
        public static int debuginfo=0x7f0d0003;
        public static int icon=0x7f0d0004;
        public static int mms_cfg=0x7f0d0006;
        public static int rgba8888=0x7f0d0007;
        public static int ss_cfg=0x7f0d0008;
        public static int ss_sgn=0x7f0d0009;
        public static int startga=0x7f0d000a;
    }

    @SuppressWarnings("unused")
    public static final class string {
        private string() {}

        public static int IDA_CERTIFICATE_DETAILS=0x7f0e0000;
        public static int IDA_CURL_INTERFACE_ALLSESS=0x7f0e0001;
        public static int IDA_CURL_INTERFACE_CERTIFICATE_DETAILS_TITLE=0x7f0e0002;
        public static int IDA_CURL_INTERFACE_CNAME_MSG=0x7f0e0003;
        public static int IDA_CURL_INTERFACE_NOSESS=0x7f0e0004;
        public static int IDA_CURL_INTERFACE_OK=0x7f0e0005;
        public static int IDA_CURL_INTERFACE_SERVER=0x7f0e0006;
        public static int IDA_CURL_INTERFACE_THISSESS=0x7f0e0007;
        public static int IDA_CURL_INTERFACE_TRUSTSER=0x7f0e0008;
        public static int IDA_CURL_INTERFACE_UNVERSER_2=0x7f0e0009;
        public static int IDA_CURL_INTERFACE_VIEW_CERT=0x7f0e000a;
        public static int IDA_CURL_SSL_SECURITY_WARNING=0x7f0e000b;
        public static int app_name=0x7f0e002a;
        public static int app_version=0x7f0e002b;
        public static int audio_files=0x7f0e002d;
        public static int button_cancel=0x7f0e002e;
        public static int button_exit=0x7f0e002f;
        public static int button_install=0x7f0e0030;
        public static int button_install_air_from_playstore=0x7f0e0031;
        public static int button_ok=0x7f0e0032;
        public static int empty_file_list=0x7f0e0053;
        public static int file_download=0x7f0e0057;
        public static int file_save_as=0x7f0e0058;
        public static int file_upload=0x7f0e0059;
        public static int image_files=0x7f0e005a;
        public static int text_air_missing_header=0x7f0e0096;
        public static int text_air_missing_text=0x7f0e0097;
        public static int text_dont_show_again=0x7f0e0098;
        public static int text_gamepreview_loading=0x7f0e0099;
        public static int text_gamepreview_loading_error=0x7f0e009a;
        public static int text_install_gamepreview_app=0x7f0e009b;
        public static int text_install_runtime=0x7f0e009c;
        public static int text_runtime_on_external_storage=0x7f0e009d;
        public static int text_runtime_required=0x7f0e009e;
        public static int title_adobe_air=0x7f0e009f;
        public static int video_files=0x7f0e00a0;
    }

    @SuppressWarnings("unused")
    public static final class style {
        private style() {}

        public static int Theme_NoShadow=0x7f0f0119;
    }

    @SuppressWarnings("unused")
    public static final class xml {
        private xml() {}

        public static int provider_paths=0x7f110004;
    }
}
