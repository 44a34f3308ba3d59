/*
 * Persists one selected factory row and a guide-shown flag in SharedPreferences. saveFactory turns
 * the row into a string through Java object serialization, ISO-8859-1 decoding and URL encoding.
 * getFactory reverses those steps in the opposite order, and both use the same file and key. The
 * guide flag lives in a separate preferences file, so clearUserDbData, which clears only the
 * factory file, leaves it in place.
 */
package app.quadalia.com.quadalia.login.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.quadalia.com.quadalia.login.bean.SelectFactoryBean;

import com.jalmebex.lib.base.BaseBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * function:工厂实体SP
 */
public class FactoryBeanSp {

    /**
     * Preferences file that holds the serialized factory; clearUserDbData empties this whole file.
     */
    private static final String USER_FILE_NAME = "factory_info";
    private static final String KEY_USER_SERIALIZE = "factory_serialize";
    /**
     * Used both as the name of the guide preferences file and as the key inside it.
     */
    private static final String KEY_FINISH_GUIDE = "factory_guide_station";


    /**
     * 保存工厂实体信息
     */
    public static void saveFactory(Context context, SelectFactoryBean.RowsBean bean) {
        SharedPreferences sp = context.getSharedPreferences(USER_FILE_NAME,
                Context.MODE_PRIVATE);
        try {
            String data = serializeObject(bean);
            // commit writes synchronously; if serialization throws an IOException, nothing is
            // written and any earlier value stays.
            sp.edit().putString(KEY_USER_SERIALIZE, data).commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取工厂实体信息
     */
    public static SelectFactoryBean.RowsBean getFactory(Context context) {
        if (context == null) {
            return null;
        }
        SharedPreferences sp = context.getSharedPreferences(USER_FILE_NAME,
                Context.MODE_PRIVATE);
        // An empty default means a factory that was never saved yields null below.
        String data = sp.getString(KEY_USER_SERIALIZE, "");
        if (!TextUtils.isEmpty(data)) {
            try {
                return (SelectFactoryBean.RowsBean) deSerializationObject(data);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // A failed decode also yields null, so callers cannot tell it apart from nothing
            // having been saved.
            return null;
        } else {
            return null;
        }
    }

    /*
     * 序列化指定的对象
     */
    static String serializeObject(BaseBean object) throws IOException {

        long startTime = System.currentTimeMillis();
        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(
                bytearrayoutputstream);
        objectOutputStream.writeObject(object);
        // ISO-8859-1 maps each byte 0–255 to exactly one char, so the bytes survive the trip to a
        // String. URL encoding then turns non-ASCII chars into escapes, e.g. char 0xAC becomes
        // "%C2%AC" because UTF-8 stores it in two bytes.
        String serStr = bytearrayoutputstream.toString("ISO-8859-1");
        serStr = URLEncoder.encode(serStr, "UTF-8");
        objectOutputStream.close();
        bytearrayoutputstream.close();
        long endTime = System.currentTimeMillis();
        System.out.println("序列化耗时为:" + (endTime - startTime));
        return serStr;
    }

    /**
     * 反序列化成指定对象的工具
     */
    static BaseBean deSerializationObject(String str)
            throws IOException, ClassNotFoundException {
        System.currentTimeMillis();
        // Undoes the steps in reverse: URL-decode back to chars, then ISO-8859-1 turns each char
        // back into its original byte.
        String redStr = URLDecoder.decode(str, "UTF-8");
        ByteArrayInputStream bytearrayinputstream = new ByteArrayInputStream(redStr.getBytes("ISO-8859-1"));
        ObjectInputStream objectInputStream = new ObjectInputStream(bytearrayinputstream);
        BaseBean selectDomainImp = (BaseBean) objectInputStream.readObject();
        objectInputStream.close();
        bytearrayinputstream.close();
        System.currentTimeMillis();
        return selectDomainImp;
    }


    /** 保存指导页已播放过 **/
    public static void saveGuide(Context context, boolean isGuide) {
        SharedPreferences sp = context.getSharedPreferences(
                KEY_FINISH_GUIDE,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(KEY_FINISH_GUIDE, isGuide);
        editor.commit();
    }
    /** 获取指导页是否播放过 **/
    public static boolean getGuide(Context context) {
        // Stays false when nothing was saved or when reading throws, for example on a null
        // context.
        boolean isGuide = false;
        try {
            SharedPreferences sp = context.getSharedPreferences(
                    KEY_FINISH_GUIDE,
                    Context.MODE_PRIVATE);
            isGuide = sp.getBoolean(KEY_FINISH_GUIDE, false);
        } catch (Exception e) {
        }
        return isGuide;
    }

    /** 清除用户数据 **/
    public static void clearUserDbData(Context context) {
        SharedPreferences sp = context.getSharedPreferences(
                USER_FILE_NAME,
                Context.MODE_PRIVATE);
        // commit blocks until the emptied file is written, so a getFactory call made afterwards
        // returns null.
        sp.edit().clear().commit();
    }

}
