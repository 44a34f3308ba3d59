package app.quadalia.com.quadalia.constant;

/**
 * 常量
 */

public class ConstantClass {

    public static final String URL_CENTER = "yjj";

    //fac地址头部
    public static String URL_HEAD = "";

    public static final String URL_CENTER_FAC_DEFAULT = "yjjService";

    public static String URL_CENTER_FAC = URL_CENTER_FAC_DEFAULT;

    //APP用户协议
    public static String URL_USER_SERVER = "https://vendor.example/jsp/statement.html";

    // 外网; the system property quadalia.center.url points runs and tests at another directory server
    public static String URL_HEADER_CENTER = System.getProperty("quadalia.center.url", "http://203.0.113.10:8082/");


    //是否在线模式
    public static boolean ON_AGENT_STATE = false;


    //计件等级常量
    public static final int WORKER = 1;
    public static final int BUSINESS = 2;
    public static final int MANAGER = 3;
    public static final int GROUP_LEADER = 4;
    public static final int BOSS = 5;

}
