package com.ixtatia.mall;

/**
 * Server addresses, all under the mall server named by the system property "mall.server"
 * (default: this machine).
 */
public class ApiConfig {
    private static final String SERVER = System.getProperty("mall.server", "http://127.0.0.1:8080");

    public static String apiBaseUrl = SERVER + "/api/";//app网络地址
    public static String financeApiUrl = SERVER + "/finance/";//理财项目网络地址
    public static String dataProbeUrl = SERVER + "/data/";//用户行为数据网络地址
    public static String h5BaseUrl = SERVER + "/h5";//H5地址
    public static String juxinliUrl = SERVER + "/juxinli";//聚信立(运营商)
}
