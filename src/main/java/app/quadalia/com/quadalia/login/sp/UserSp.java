package app.quadalia.com.quadalia.login.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.quadalia.com.quadalia.login.bean.UserBean;

import com.jalmebex.lib.base.BaseBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;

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
            String data = serializeObject(bean);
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
                return (UserBean) deSerializationObject(data);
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

    /*
     * 序列化指定的对象（ISO-8859-1转成字符串后再URL编码）
     */
    private static String serializeObject(BaseBean object) throws IOException {
        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(
                bytearrayoutputstream);
        objectOutputStream.writeObject(object);
        String serStr = bytearrayoutputstream.toString("ISO-8859-1");
        serStr = URLEncoder.encode(serStr, "UTF-8");
        objectOutputStream.close();
        bytearrayoutputstream.close();
        return serStr;
    }

    /**
     * 反序列化成指定对象
     */
    private static BaseBean deSerializationObject(String str)
            throws IOException, ClassNotFoundException {
        String redStr = URLDecoder.decode(str, "UTF-8");
        ByteArrayInputStream bytearrayinputstream = new ByteArrayInputStream(redStr.getBytes("ISO-8859-1"));
        ObjectInputStream objectInputStream = new ObjectInputStream(bytearrayinputstream);
        BaseBean bean = (BaseBean) objectInputStream.readObject();
        objectInputStream.close();
        bytearrayinputstream.close();
        return bean;
    }
}
