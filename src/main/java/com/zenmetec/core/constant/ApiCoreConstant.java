/*
 * Resolves a back end's base URL for an environment code in two steps. getRemoteUrl reads a remote
 * config parameter, parses its JSON with the injected Moshi adapter into a RemoteConfigUrl and
 * picks that environment's entry through byEnvironment. When that yields null, the public getter
 * falls back to a default, taken from DefaultUrl or from the private constants here and again
 * picked by byEnvironment. Remote values are read from remoteConfig on every call, so newly
 * activated config applies to the next lookup without rebuilding this object. The last two lookups
 * have no fallback and hand null back.
 */
package com.zenmetec.core.constant;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.squareup.moshi.JsonAdapter;
import com.zenmetec.settings.data.constant.DefaultUrl;

/**
 * Base URLs of the back ends, chosen by the environment setting (an {@link Environment} value).
 * Each service reads a remote config parameter holding one URL per environment
 * ({"Prod": ..., "Stag": ..., "Development": ..., "Uat": ...}); a missing or blank entry falls
 * back to the bundled default of that environment. Every URL ends with "/", so callers append
 * their paths directly.
 */
public class ApiCoreConstant {

    /**
     * A relative path with no leading slash, so it joins a base URL ending in "/" without doubling
     * or dropping the separator.
     */
    public static final String OFFLINE_TXN_SYNC = "smartweb/api/bill/offlinesynchorder";
    public static final String APP_OFFLINE_ORDER_URL = "app_offline_order";

    /**
     * Names of the remote config parameters, each holding the per-environment JSON. The _ECMS
     * variants replace the plain ones when a getter is called with isEcms true.
     */
    private static final String KEY_KIOSK_API = "url_kiosk_api";
    private static final String KEY_KIOSK_API_ECMS = "url_kiosk_api_ecms";
    private static final String KEY_LOCAL_SERVICE = "url_local_service";
    private static final String KEY_LOCAL_SERVICE_ECMS = "url_local_service_ecms";
    private static final String KEY_CLOUD_SETTING = "url_cloud_setting";
    private static final String KEY_CLOUD_SETTING_ECMS = "url_ecms_cloud_setting";
    private static final String KEY_ANALYTIC = "url_AI";
    private static final String KEY_CRM = "url_crm";
    private static final String KEY_CASHBACK = "url_cashback";
    private static final String KEY_GOPAY = "url_gopay";
    private static final String KEY_WINDCAVE = "url_windcave";
    private static final String KEY_COMMUNICATION = "url_communication";
    private static final String KEY_REDCAT = "url_redcat";

    /**
     * Fallbacks for getCrmUrl, used only when the remote parameter gives no usable URL. They are
     * passed to byEnvironment in the order prod, staging, dev, uat, which is not the order they
     * are declared in.
     */
    private static final String CRM_DEV_DEFAULT_URL = "https://crm.dev.company-dev.example/api/v1/";
    private static final String CRM_STAG_DEFAULT_URL = "https://crm.stage.company-dev.example/api/v1/";
    private static final String CRM_UAT_DEFAULT_URL = "https://crm.uat.company-dev.example/api/v1/";
    private static final String CRM_PROD_DEFAULT_URL = "https://crm.company.example/api/v1/";

    /**
     * The same scheme for cashback and for the two groups below: one constant per environment,
     * with sandbox sharing the DEV constant through byEnvironment.
     */
    private static final String CASHBACK_DEV_DEFAULT_URL = "https://cashback.dev.company-dev.example/api/";
    private static final String CASHBACK_STAG_DEFAULT_URL = "https://cashback.stage.company-dev.example/api/";
    private static final String CASHBACK_UAT_DEFAULT_URL = "https://cashback.uat.company-dev.example/api/";
    private static final String CASHBACK_PROD_DEFAULT_URL = "https://cashback.company.example/api/";

    private static final String GOPAY_DEV_DEFAULT_URL = "https://gopay.dev.company-dev.example/";
    private static final String GOPAY_STAG_DEFAULT_URL = "https://gopay.stage.company-dev.example/";
    private static final String GOPAY_UAT_DEFAULT_URL = "https://gopay.uat.company-dev.example/";
    private static final String GOPAY_PROD_DEFAULT_URL = "https://gopay.company.example/";

    private static final String WINDCAVE_DEV_DEFAULT_URL = "https://windcave.dev.company-dev.example/api/v1/";
    private static final String WINDCAVE_STAG_DEFAULT_URL = "https://windcave.stage.company-dev.example/api/v1/";
    private static final String WINDCAVE_UAT_DEFAULT_URL = "https://windcave.uat.company-dev.example/api/v1/";
    private static final String WINDCAVE_PROD_DEFAULT_URL = "https://windcave.company.example/api/v1/";

    /**
     * Shared by every getter and handed out as is by getRemoteConfig; adapter turns a parameter's
     * JSON into the four per-environment URLs.
     */
    private final FirebaseRemoteConfig remoteConfig;
    private final JsonAdapter<RemoteConfigUrl> adapter;

    public ApiCoreConstant(FirebaseRemoteConfig remoteConfig, JsonAdapter<RemoteConfigUrl> adapter) {
        this.remoteConfig = remoteConfig;
        this.adapter = adapter;
    }

    public FirebaseRemoteConfig getRemoteConfig() {
        return remoteConfig;
    }

    /**
     * Uses the remote value first, otherwise DefaultUrl's kiosk API address for the same
     * environment and ECMS flag.
     */
    public String getApiKioskUrl(int environment, boolean isEcms) {
        String url = getRemoteUrl(isEcms ? KEY_KIOSK_API_ECMS : KEY_KIOSK_API, environment);
        return url != null ? url : DefaultUrl.INSTANCE.getKioskApi(environment, isEcms);
    }

    /**
     * The local service host; callers append "emenusvc/".
     */
    public String getLocalServiceUrl(int environment, boolean isEcms) {
        String url = getRemoteUrl(isEcms ? KEY_LOCAL_SERVICE_ECMS : KEY_LOCAL_SERVICE, environment);
        return url != null ? url : DefaultUrl.INSTANCE.getLocalService(environment, isEcms);
    }

    /**
     * The payment service, which also serves the cloud settings; the QR payments are under
     * "api/v3/payments/".
     */
    public String getPaymentUrl(int environment, boolean isEcms) {
        // Reads the cloud setting parameters rather than a payment-specific one, so the payment
        // base and the cloud setting base are always the same host.
        String url = getRemoteUrl(isEcms ? KEY_CLOUD_SETTING_ECMS : KEY_CLOUD_SETTING, environment);
        return url != null ? url : DefaultUrl.INSTANCE.getCloudSetting(environment, isEcms);
    }

    /**
     * The full address of the cloud settings of a merchant (the merchant key goes in the query).
     */
    public String getCloudSettingUrl(int environment, boolean isEcms) {
        // Appends the path to the payment base. With a base of host/, the non-ECMS address becomes
        // host/api/v3/eMenu/get_cloud_settings and the ECMS one becomes
        // host/emenusvc/get_cloud_settings.
        return getPaymentUrl(environment, isEcms)
                + (isEcms ? "emenusvc/get_cloud_settings" : "api/v3/eMenu/get_cloud_settings");
    }

    /**
     * Uses the remote value or DefaultUrl's analytics address; this service has no ECMS variant.
     */
    public String getAnalitycUrl(int environment) {
        String url = getRemoteUrl(KEY_ANALYTIC, environment);
        return url != null ? url : DefaultUrl.INSTANCE.getAnalytic(environment);
    }

    public String getCrmUrl(int environment) {
        String url = getRemoteUrl(KEY_CRM, environment);
        // For example, with the UAT environment and a parameter of {"Prod":"p/","Uat":" "},
        // getRemoteUrl finds a blank UAT entry and returns null, so CRM_UAT_DEFAULT_URL is used;
        // the Prod entry is never consulted.
        return url != null ? url : byEnvironment(environment,
                CRM_PROD_DEFAULT_URL, CRM_STAG_DEFAULT_URL, CRM_DEV_DEFAULT_URL, CRM_UAT_DEFAULT_URL);
    }

    public String getCashbackUrl(int environment) {
        String url = getRemoteUrl(KEY_CASHBACK, environment);
        return url != null ? url : byEnvironment(environment,
                CASHBACK_PROD_DEFAULT_URL, CASHBACK_STAG_DEFAULT_URL, CASHBACK_DEV_DEFAULT_URL, CASHBACK_UAT_DEFAULT_URL);
    }

    public String getGopayUrl(int environment) {
        String url = getRemoteUrl(KEY_GOPAY, environment);
        return url != null ? url : byEnvironment(environment,
                GOPAY_PROD_DEFAULT_URL, GOPAY_STAG_DEFAULT_URL, GOPAY_DEV_DEFAULT_URL, GOPAY_UAT_DEFAULT_URL);
    }

    public String getWindcaveUrl(int environment) {
        String url = getRemoteUrl(KEY_WINDCAVE, environment);
        return url != null ? url : byEnvironment(environment,
                WINDCAVE_PROD_DEFAULT_URL, WINDCAVE_STAG_DEFAULT_URL, WINDCAVE_DEV_DEFAULT_URL, WINDCAVE_UAT_DEFAULT_URL);
    }

    /** The communication service's e-mail address, or null for its fixed one (CommunicationServiceUrl). */
    public String getCommunicationUrl(int environment) {
        return getRemoteUrl(KEY_COMMUNICATION, environment);
    }

    /** Redcat's service discovery host, or null for its fixed one (RedcatUrl). */
    public String getRedcatUrl(int environment) {
        return getRemoteUrl(KEY_REDCAT, environment);
    }

    /**
     * The URL of the environment from the remote config parameter, or null when the parameter is
     * absent, does not parse or has no URL for the environment.
     */
    private String getRemoteUrl(String key, int environment) {
        // In Firebase, getString returns an empty string rather than null for an unknown key, and
        // the blank check below turns that into null.
        String json = remoteConfig.getString(key);
        if (json == null || json.trim().isEmpty()) return null;
        RemoteConfigUrl remoteConfigUrl;
        try {
            // Malformed JSON makes the adapter throw. Catching Exception turns that, and any other
            // parse failure, into a fallback instead of a crash during URL lookup.
            remoteConfigUrl = adapter.fromJson(json);
        } catch (Exception e) {
            return null;
        }
        // fromJson returns null for a JSON null literal, which also counts as no URL.
        if (remoteConfigUrl == null) return null;
        String url = byEnvironment(environment, remoteConfigUrl.getProdUrl(), remoteConfigUrl.getStagingUrl(),
                remoteConfigUrl.getDevUrl(), remoteConfigUrl.getUatUrl());
        // A present but blank entry is treated as absent, so an empty string in the config never
        // replaces a default.
        return url == null || url.trim().isEmpty() ? null : url;
    }

    /**
     * Local and production use the production URL; sandbox uses the development one; an unknown
     * environment is treated as production.
     */
    private static String byEnvironment(int environment, String prod, String staging, String dev, String uat) {
        // Compares the code against each Environment's getValue in turn. Sandbox shares the dev
        // URL, so a sandbox kiosk and a development one reach the same host.
        if (environment == Environment.STAGGING.getValue()) return staging;
        if (environment == Environment.DEVELOPMENT.getValue() || environment == Environment.SANDBOX.getValue()) return dev;
        if (environment == Environment.UAT.getValue()) return uat;
        return prod;
    }
}
