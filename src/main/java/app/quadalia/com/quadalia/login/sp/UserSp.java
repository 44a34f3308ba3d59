package app.quadalia.com.quadalia.login.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.quadalia.com.quadalia.login.bean.UserBean;

import java.io.IOException;

/**
 * function:登录用户实体SP，与FactoryBeanSp同样的存法（序列化后存入单独的文件user_info）
 */
public class UserSp {

    private static final String USER_FILE_NAME = "user_info";
    private static final String KEY_USER_SERIALIZE = "user_serialize";

    /**
     * 保存登录用户信息
     */
    public static void saveUser(Context context, UserBean bean) {
        SharedPreferences sp = context.getSharedPreferences(USER_FILE_NAME,
                Context.MODE_PRIVATE);
        try {
            String data = FactoryBeanSp.serializeObject(bean);
            sp.edit().putString(KEY_USER_SERIALIZE, data).commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取登录用户信息，没有登录时返回null
     */
    public static UserBean getUser(Context context) {
        if (context == null) {
            return null;
        }
        SharedPreferences sp = context.getSharedPreferences(USER_FILE_NAME,
                Context.MODE_PRIVATE);
        String data = sp.getString(KEY_USER_SERIALIZE, "");
        if (!TextUtils.isEmpty(data)) {
            try {
                return (UserBean) FactoryBeanSp.deSerializationObject(data);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /** 清除用户数据 **/
    public static void clearUserDbData(Context context) {
        SharedPreferences sp = context.getSharedPreferences(USER_FILE_NAME,
                Context.MODE_PRIVATE);
        sp.edit().clear().commit();
    }
}
