/*
 * Collects the app's endpoint strings, EventBus command enums and fixed tokens as public static
 * fields. Each address is concatenated from HOST while the class initializes, in declaration
 * order, so any field that uses HOST must stay below it or the compiler rejects the forward
 * reference. The fields are not final, so assigning HOST later leaves every address already built
 * pointing at the old server. Callers use these strings as they are and append ids or query text
 * themselves.
 */
package com.eltelix.twolearnonedo.constants;

/**
 * The app's server addresses and fixed values. Every address is built from one host setting, {@link #HOST}:
 * it defaults to this machine's loopback and a run points it elsewhere with the system property
 * "twolearn.host" (host:port), read once when this class loads. An endpoint's URL is HOST + "app/" + its name.
 */
public class TwoLearnConstant {

    /** EventBus events that ask screens to refresh. */
    public enum COMMANDS {
        /**
         * The constants carry no data, so a screen that receives one must fetch its own fresh
         * content. Subscribers tell them apart by identity or a switch, and adding a constant does
         * not alter the existing ones.
         */
        UPDATE_CHANNELID, UPDATE_MESSAGE, UPDATE_MESSAGE_HOME, UPDATE_MEET_LIST, UPDATE_MEET_STATUE, UPDATE_MEINFO,
        UPDATE_DAILYWORK_LOGLIST, UPDATE_DAILYWORK_SUMMARIZELIST, UPDATE_INTERACTION
    }

    /** EventBus events of the village coaching questions and answers. */
    public enum STAYVILLAGECOACH {
        /**
         * This is a separate enum type, so EventBus delivers these only to subscribers whose
         * parameter is STAYVILLAGECOACH, never to those listening for COMMANDS.
         */
        UPDATE_TUTOR, UPDATE_ANSWER
    }

    /** The server: host and port from the setting "twolearn.host", loopback by default. Ends with "/". */
    public static String HOST = "http://" + System.getProperty("twolearn.host", "127.0.0.1:8080") + "/";
    /** Base of the help-group file upload service (Retrofit base URL, ends with "/"). */
    public static String FILE_UPLOAD_HOST = HOST;
    /** Prefix of a stored file's download address: + file id. */
    public static String MEET_FILE_DOWNLOAD_URL = HOST + "file/";
    /** Prefix of an uploaded help-group image: + its file path. */
    public static String HELP_IMG_BASE = HOST + "fp/";

    /** The app's key sent as "token" with every call. */
    public static String TOKEN = "twolearnonedo-android";
    /** The help-group session, set by the help-group login. */
    public static String AUTHTOKEN = "";
    /**
     * It is not final and is shared across the process, so each reader sees whatever value was
     * assigned last; nothing here derives it from HOST.
     */
    public static String LIVENESS = "";
    /** Marks a value as encrypted by AESUtils; has no regex metacharacters. */
    public static String ENCRYPT = "_ENC_";
    /** Token of the IM login. */
    public static String IM_TOKEN = "twolearnonedo-im";
    /**
     * Like the tokens above it, this is a fixed value independent of HOST; changing the server
     * leaves it as is.
     */
    public static String BAIDU_API_KEY = "twolearnonedo-push";
    /** File name of a downloaded upgrade. */
    public static String APK_NAME = "twolearnonedo.apk";

    /** Raw uploads: the body is the file's bytes, the reply carries its file id. */
    public static String UPLOAD = HOST + "upload";
    /**
     * Like UPLOAD, this sits directly under HOST without the "app/" segment, so it is outside the
     * HOST + "app/" + name pattern.
     */
    public static String UPLOAD_CRASH = HOST + "uploadcrash";
    /** Takes "&userId=..." appended. */
    public static String PARTY_CONSULT_SEND_AUDIO = HOST + "app/PARTY_CONSULT_SEND_AUDIO?type=audio";
    /** Pages that take "userId=...&deptId=..." appended. */
    public static String BRANCH_PARTY_STUDYDATA = HOST + "app/BRANCH_PARTY_STUDYDATA?";
    /**
     * These take the same form as BRANCH_PARTY_STUDYDATA. The trailing "?" is already in place, so
     * a caller appends "userId=...&deptId=..." straight after it and must not add another "?".
     */
    public static String BRANCH_PARTY_DYNAMIC = HOST + "app/BRANCH_PARTY_DYNAMIC?";
    public static String BRANCH_DFJN_URL = HOST + "app/BRANCH_DFJN_URL?";
    public static String BRANCH_DXFX_URL = HOST + "app/BRANCH_DXFX_URL?";
    /** Takes the department id appended. */
    public static String MY_TRANSCRIPT_URL = HOST + "app/MY_TRANSCRIPT_URL?deptId=";

    /**
     * From here on each address is exactly HOST + "app/" + the text shown, and this class appends
     * nothing, so parameters travel in the request the caller builds. The text after "app/" is
     * sent letter for letter with its case, so renaming a field is harmless while editing its
     * string changes the requested path.
     */
    public static String ADDRESUME = HOST + "app/ADDRESUME";
    public static String BRANCH_PARTY_GET_TOPIC_ALL = HOST + "app/BRANCH_PARTY_GET_TOPIC_ALL";
    public static String BRANCH_PARTY_GET_TOPIC_MINE = HOST + "app/BRANCH_PARTY_GET_TOPIC_MINE";
    public static String BRANCH_PARTY_SEND_COMMENT_TOPIC = HOST + "app/BRANCH_PARTY_SEND_COMMENT_TOPIC";
    public static String BRANCH_PARTY_SEND_PRAISE_TOPIC = HOST + "app/BRANCH_PARTY_SEND_PRAISE_TOPIC";
    public static String BRANCH_PARTY_SEND_TOPIC_CONTENT = HOST + "app/BRANCH_PARTY_SEND_TOPIC_CONTENT";
    public static String BRANCH_PARTY_TOPIC_COMMENT_DELETE = HOST + "app/BRANCH_PARTY_TOPIC_COMMENT_DELETE";
    public static String BRANCH_PARTY_TOPIC_DELETE = HOST + "app/BRANCH_PARTY_TOPIC_DELETE";
    public static String CET_BLTIME = HOST + "app/CET_BLTIME";
    public static String CET_STATUSDETAIL_BYUSERID = HOST + "app/CET_STATUSDETAIL_BYUSERID";
    public static String CET_STAYVLILLAGE_DAYS = HOST + "app/CET_STAYVLILLAGE_DAYS";
    public static String COMMIT_EVALAUTE = HOST + "app/COMMIT_EVALAUTE";
    public static String COMMIT_HITNUM = HOST + "app/COMMIT_HITNUM";
    public static String COMMIT_REANSWER = HOST + "app/COMMIT_REANSWER";
    public static String COMMIT_REVOKE = HOST + "app/COMMIT_REVOKE";
    public static String CREATE_MEET = HOST + "app/CREATE_MEET";
    public static String CREATE_NEW_LEAVE = HOST + "app/CREATE_NEW_LEAVE";
    public static String CREATING_COMMUNITATION = HOST + "app/CREATING_COMMUNITATION";
    public static String CREATING_DYNAMIC = HOST + "app/CREATING_DYNAMIC";
    public static String CREATING_LIST = HOST + "app/CREATING_LIST";
    public static String CREATING_RESULT = HOST + "app/CREATING_RESULT";
    public static String CREAT_DOCUMENTARY = HOST + "app/CREAT_DOCUMENTARY";
    public static String DEMO_ZONE = HOST + "app/DEMO_ZONE";
    public static String DTRL_URL = HOST + "app/DTRL_URL";
    public static String EXTEND_WXD = HOST + "app/EXTEND_WXD";
    public static String FINDPASSWORD = HOST + "app/FINDPASSWORD";
    public static String GB_HELP_LOGIN = HOST + "app/GB_HELP_LOGIN";
    public static String GET_ALREADY_PS_LEAVE_BYUSERID_PERSON = HOST + "app/GET_ALREADY_PS_LEAVE_BYUSERID_PERSON";
    public static String GET_ANSWER_DETAIL = HOST + "app/GET_ANSWER_DETAIL";
    public static String GET_APPROVAL_MANAGE = HOST + "app/GET_APPROVAL_MANAGE";
    public static String GET_DESCRIBE_CONTENTHTML = HOST + "app/GET_DESCRIBE_CONTENTHTML";
    public static String GET_DIARYLOG_DETAIL = HOST + "app/GET_DIARYLOG_DETAIL";
    public static String GET_DIARYLOG_LIST = HOST + "app/GET_DIARYLOG_LIST";
    public static String GET_INTERACTION_ALL = HOST + "app/GET_INTERACTION_ALL";
    public static String GET_JINDIAN_ALL = HOST + "app/GET_JINDIAN_ALL";
    public static String GET_JINDIAN_MINE = HOST + "app/GET_JINDIAN_MINE";
    public static String GET_JOINMEET_PERSON = HOST + "app/GET_JOINMEET_PERSON";
    public static String GET_LEADER_TUTOR_COUNT = HOST + "app/GET_LEADER_TUTOR_COUNT";
    public static String GET_LEAVE_DAYS = HOST + "app/GET_LEAVE_DAYS";
    public static String GET_LEAVE_PERSON_LISTBYID = HOST + "app/GET_LEAVE_PERSON_LISTBYID";
    public static String GET_LEVAE_DETAIL = HOST + "app/GET_LEVAE_DETAIL";
    public static String GET_LOG_BLDATE = HOST + "app/GET_LOG_BLDATE";
    public static String GET_LOG_DETAIL_ANDUSER = HOST + "app/GET_LOG_DETAIL_ANDUSER";
    public static String GET_LOG_FILTER = HOST + "app/GET_LOG_FILTER";
    public static String GET_MEET = HOST + "app/GET_MEET";
    public static String GET_MEET_BYID = HOST + "app/GET_MEET_BYID";
    public static String GET_MEET_LOG = HOST + "app/GET_MEET_LOG";
    public static String GET_NO_PS_LEAVEBYUSERID_PERSON = HOST + "app/GET_NO_PS_LEAVEBYUSERID_PERSON";
    public static String GET_NO_PS_LEAVE_BYUSERID = HOST + "app/GET_NO_PS_LEAVE_BYUSERID";
    public static String GET_RESPONSIBILITY = HOST + "app/GET_RESPONSIBILITY";
    public static String GET_SELF_INTRODUCTION = HOST + "app/GET_SELF_INTRODUCTION";
    public static String GET_SITUATION_BY_USER_ID = HOST + "app/GET_SITUATION_BY_USER_ID";
    public static String GET_SUMMARIZE_DETAIL = HOST + "app/GET_SUMMARIZE_DETAIL";
    public static String GET_SUMMARIZE_DETAIL_ANDUSER = HOST + "app/GET_SUMMARIZE_DETAIL_ANDUSER";
    public static String GET_SUMMARIZE_LIST = HOST + "app/GET_SUMMARIZE_LIST";
    public static String GET_TOPIC = HOST + "app/GET_TOPIC";
    public static String GET_TOPIC_ALL = HOST + "app/GET_TOPIC_ALL";
    public static String GET_TOPIC_MINE = HOST + "app/GET_TOPIC_MINE";
    public static String GET_TUTOR_COUNT = HOST + "app/GET_TUTOR_COUNT";
    public static String GET_UPDATA_ANSWER = HOST + "app/GET_UPDATA_ANSWER";
    public static String GET_UPDATA_LEADER = HOST + "app/GET_UPDATA_LEADER";
    public static String GET_USEER_DETAIL = HOST + "app/GET_USEER_DETAIL";
    public static String GET_USER_INFO = HOST + "app/GET_USER_INFO";
    public static String GET_WAIT_APPROVAL_MANAGE = HOST + "app/GET_WAIT_APPROVAL_MANAGE";
    public static String GET_WORKTASK_DETAIL = HOST + "app/GET_WORKTASK_DETAIL";
    public static String GET_WORKTASK_LIST = HOST + "app/GET_WORKTASK_LIST";
    public static String GET_ZCJS_BY_USER_ID = HOST + "app/GET_ZCJS_BY_USER_ID";
    public static String HUIMINTONG_LZQD = HOST + "app/HUIMINTONG_LZQD";
    public static String INTEGRAL_URL = HOST + "app/INTEGRAL_URL";
    public static String ISHAVE_MEETING = HOST + "app/ISHAVE_MEETING";
    public static String JINDIAN_COMMENT_DELETE = HOST + "app/JINDIAN_COMMENT_DELETE";
    public static String JINDIAN_DELETE = HOST + "app/JINDIAN_DELETE";
    public static String JZBF_WEB_URL = HOST + "app/JZBF_WEB_URL";
    /**
     * Worked example of the pattern: with HOST left at its default, this is the loopback server on
     * port 8080 with the path "/app/LOGIN".
     */
    public static String LOGIN = HOST + "app/LOGIN";
    public static String LOGIN_UPDATE_CHANNELID = HOST + "app/LOGIN_UPDATE_CHANNELID";
    public static String LOG_SEARCH_PEOPLE = HOST + "app/LOG_SEARCH_PEOPLE";
    public static String LOWER_LEVEL_PERSON_LIST = HOST + "app/LOWER_LEVEL_PERSON_LIST";
    public static String MAIN_BANNER_URL = HOST + "app/MAIN_BANNER_URL";
    public static String MAIN_LZQH_URL = HOST + "app/MAIN_LZQH_URL";
    public static String MAIN_QWFB_URL = HOST + "app/MAIN_QWFB_URL";
    public static String MAIN_SBHDY_URL = HOST + "app/MAIN_SBHDY_URL";
    public static String MAIN_XXDT_URL = HOST + "app/MAIN_XXDT_URL";
    public static String MAIN_XXZLK_URL = HOST + "app/MAIN_XXZLK_URL";
    public static String MAIN_YUANJIAOYUN_URL = HOST + "app/MAIN_YUANJIAOYUN_URL";
    public static String MDULE_ISVALID = HOST + "app/MDULE_ISVALID";
    public static String MEDIA_ATTENTION = HOST + "app/MEDIA_ATTENTION";
    public static String MEETING_CATEGORY = HOST + "app/MEETING_CATEGORY";
    public static String MEET_ADD_DURATION = HOST + "app/MEET_ADD_DURATION";
    /**
     * Unlike MEET_FILE_DOWNLOAD_URL, which needs a file id appended, this address is used as is.
     */
    public static String MEET_FILE_LIST = HOST + "app/MEET_FILE_LIST";
    public static String NOTE_SEND_CODE = HOST + "app/NOTE_SEND_CODE";
    public static String OFFLINEADD = HOST + "app/OFFLINEADD";
    public static String ONLINE_MEET_END = HOST + "app/ONLINE_MEET_END";
    public static String PARTY_CONSULT_EVALUATE = HOST + "app/PARTY_CONSULT_EVALUATE";
    public static String PARTY_CONSULT_GET_AUDIO = HOST + "app/PARTY_CONSULT_GET_AUDIO";
    public static String PARTY_CONSULT_SEND_TEXT = HOST + "app/PARTY_CONSULT_SEND_TEXT";
    public static String PERSON_LIST = HOST + "app/PERSON_LIST";
    public static String RECORD_MEET_PEOPLE = HOST + "app/RECORD_MEET_PEOPLE";
    public static String RED_GY_URL = HOST + "app/RED_GY_URL";
    public static String SAVE_LOG = HOST + "app/SAVE_LOG";
    public static String SAVE_LOG_BACK = HOST + "app/SAVE_LOG_BACK";
    public static String SAVE_LOG_EDIT = HOST + "app/SAVE_LOG_EDIT";
    public static String SAVE_SUMMARIZE = HOST + "app/SAVE_SUMMARIZE";
    public static String SAVE_SUMMARIZE_EDIT = HOST + "app/SAVE_SUMMARIZE_EDIT";
    public static String SEARCH_BY_USER_NAME = HOST + "app/SEARCH_BY_USER_NAME";
    public static String SEARCH_PERSON_BY_AREA = HOST + "app/SEARCH_PERSON_BY_AREA";
    public static String SEARCH_USER_BY_ID = HOST + "app/SEARCH_USER_BY_ID";
    public static String SEND_COMMENT_INTERACTION = HOST + "app/SEND_COMMENT_INTERACTION";
    public static String SEND_COMMENT_JINDIAN = HOST + "app/SEND_COMMENT_JINDIAN";
    public static String SEND_COMMENT_TOPIC = HOST + "app/SEND_COMMENT_TOPIC";
    public static String SEND_INTERACTION_CONTENT = HOST + "app/SEND_INTERACTION_CONTENT";
    public static String SEND_JINDIAN_CONTENT = HOST + "app/SEND_JINDIAN_CONTENT";
    public static String SEND_PRAISE_INTERACTION = HOST + "app/SEND_PRAISE_INTERACTION";
    public static String SEND_PRAISE_JINDIAN = HOST + "app/SEND_PRAISE_JINDIAN";
    public static String SEND_PRAISE_TOPIC = HOST + "app/SEND_PRAISE_TOPIC";
    public static String SEND_TOPIC_CONTENT = HOST + "app/SEND_TOPIC_CONTENT";
    public static String SET_APPROVAL_STATUE = HOST + "app/SET_APPROVAL_STATUE";
    public static String SHARE_URL = HOST + "app/SHARE_URL";
    public static String STAYVILLAGE_DYNAMIC_URL = HOST + "app/STAYVILLAGE_DYNAMIC_URL";
    public static String STAYVILLAGE_ZCFILE_URL = HOST + "app/STAYVILLAGE_ZCFILE_URL";
    public static String SUBMIT_LOG = HOST + "app/SUBMIT_LOG";
    public static String SUBMIT_LOG_BACK = HOST + "app/SUBMIT_LOG_BACK";
    public static String SUBMIT_LOG_EDIT = HOST + "app/SUBMIT_LOG_EDIT";
    public static String SUBMIT_SUMMARIZE = HOST + "app/SUBMIT_SUMMARIZE";
    /**
     * The mixed-case "Edit" is part of the path, unlike SAVE_SUMMARIZE_EDIT. Changing its case to
     * match would change the requested path.
     */
    public static String SUBMIT_SUMMARIZE_Edit = HOST + "app/SUBMIT_SUMMARIZE_Edit";
    public static String SUBMIT_TOPIC_ANSWER = HOST + "app/SUBMIT_TOPIC_ANSWER";
    public static String SUBMIT_USER_IMAGE = HOST + "app/SUBMIT_USER_IMAGE";
    public static String SUBMIT_USER_MOBILE = HOST + "app/SUBMIT_USER_MOBILE";
    public static String SUBMIT_USER_PASSWORD = HOST + "app/SUBMIT_USER_PASSWORD";
    public static String TOPIC_COMMENT_DELETE = HOST + "app/TOPIC_COMMENT_DELETE";
    public static String TOPIC_DELETE = HOST + "app/TOPIC_DELETE";
    public static String TOPIC_HOT_DETAIL = HOST + "app/TOPIC_HOT_DETAIL";
    public static String TOPIC_HOT_LIST = HOST + "app/TOPIC_HOT_LIST";
    public static String TOPIC_HOT_LIST_H5 = HOST + "app/TOPIC_HOT_LIST_H5";
    public static String TOPIC_SHARE = HOST + "app/TOPIC_SHARE";
    public static String TXT_RECODING = HOST + "app/TXT_RECODING";
    public static String VERSON_CHECK = HOST + "app/VERSON_CHECK";
    public static String VOLUNTARY_SERVICE_CREATE = HOST + "app/VOLUNTARY_SERVICE_CREATE";
    public static String VOLUNTARY_SERVICE_DETAIL = HOST + "app/VOLUNTARY_SERVICE_DETAIL";
    public static String VOLUNTARY_SERVICE_EDIT = HOST + "app/VOLUNTARY_SERVICE_EDIT";
    public static String VOLUNTARY_SERVICE_EDIT_WEIXINDE = HOST + "app/VOLUNTARY_SERVICE_EDIT_WEIXINDE";
    public static String VOLUNTARY_SERVICE_GET_WEIXINDE = HOST + "app/VOLUNTARY_SERVICE_GET_WEIXINDE";
    public static String VOLUNTARY_SERVICE_LIST = HOST + "app/VOLUNTARY_SERVICE_LIST";
    /**
     * The entries this returns are read into VoluntaryServiceTypeBean, which keeps only id and
     * typename.
     */
    public static String VOLUNTARY_SERVICE_TYPE = HOST + "app/VOLUNTARY_SERVICE_TYPE";
    public static String VOLUNTEER_WEB_URL = HOST + "app/VOLUNTEER_WEB_URL";
    public static String ZCGZ_EDITJS = HOST + "app/ZCGZ_EDITJS";
    /**
     * ZCGZ_EDITTEAM and ZCGZ_SAVETEAM both carry the team figures keyed as the fields of
     * StayVillageGroupDetailBean.
     */
    public static String ZCGZ_EDITTEAM = HOST + "app/ZCGZ_EDITTEAM";
    public static String ZCGZ_FINDJSTYPE = HOST + "app/ZCGZ_FINDJSTYPE";
    public static String ZCGZ_SAVETEAM = HOST + "app/ZCGZ_SAVETEAM";
    public static String ZCGZ_TEAMVALID = HOST + "app/ZCGZ_TEAMVALID";

    /** Village-stay endpoints the missing screens imply (my interaction posts; coaching question lists; asking). */
    public static String GET_INTERACTION_MINE = HOST + "app/GET_INTERACTION_MINE";
    /**
     * These are declared after the main block but built the same way, and they only need HOST
     * above them.
     */
    public static String GET_ANSWER_NEW_LIST = HOST + "app/GET_ANSWER_NEW_LIST";
    public static String GET_ANSWER_HOT_LIST = HOST + "app/GET_ANSWER_HOT_LIST";
    public static String GET_ANSWER_MY_LIST = HOST + "app/GET_ANSWER_MY_LIST";
    public static String GET_TUTOR_NOANSWER_LIST = HOST + "app/GET_TUTOR_NOANSWER_LIST";
    public static String GET_TUTOR_ISANSWER_LIST = HOST + "app/GET_TUTOR_ISANSWER_LIST";
    public static String COMMIT_QUESTION = HOST + "app/COMMIT_QUESTION";
}
