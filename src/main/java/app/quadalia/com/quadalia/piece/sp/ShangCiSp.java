/*
 * Keeps app state in Android SharedPreferences: one TrainplanListBean stored as a Java-serialized
 * string, a last id string, and a guide-finished flag. The bean and the last id share one
 * preferences file, which clearUserDbData wipes. The guide flag lives in a separate file, so
 * clearing leaves it untouched. saveGongXu and getShangCi pass the bean through serializeObject
 * and deSerializationObject, which must stay exact inverses. Every write uses commit, which blocks
 * until the data is written.
 */
package app.quadalia.com.quadalia.piece.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.quadalia.com.quadalia.piece.bean.BarCodeBean;

import com.jalmebex.lib.base.BaseBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;

public class ShangCiSp {
    private static final String KEY_FINISH_GUIDE = "shangci_guide_station";
    private static final String KEY_USER_SERIALIZE = "shangci_serialize";
    private static final String USER_FILE_NAME = "shangci_info";
    private static final String KEY_LAST = "last_key_id";

    /**
     * If serialization throws IOException, nothing is written and any bean saved earlier stays in
     * place.
     */
    public static void saveGongXu(Context context, BarCodeBean.TrainplanListBean bean){
        SharedPreferences user = context.getSharedPreferences(USER_FILE_NAME,Context.MODE_PRIVATE);
        String serializedData = null;
        try {
            serializedData = ShangCiSp.serializeObject(bean);
            user.edit().putString(KEY_USER_SERIALIZE, serializedData).commit();
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    public static void saveLastId(Context context, String s){
        SharedPreferences user = context.getSharedPreferences(USER_FILE_NAME,Context.MODE_PRIVATE);
        user.edit().putString(KEY_LAST, s).commit();
    }
    /**
     * Returns null both for a null context and for an unset or empty value, so a stored "" reads
     * back as null.
     */
    public static String getLastId(Context context){
        if(context==null){
            return null;
        }
        SharedPreferences user = context.getSharedPreferences(USER_FILE_NAME,Context.MODE_PRIVATE);
        String s = user.getString(KEY_LAST, "");
        if(!TextUtils.isEmpty(s)){
            return s;
        }
        return null;
    }



    /**
     * Any failure while reading the stored string is printed and turned into null, the same result
     * as when nothing was saved.
     */
    public static BarCodeBean.TrainplanListBean getShangCi(Context context){
        if(context==null){
            return null;
        }
        SharedPreferences user = context.getSharedPreferences(USER_FILE_NAME,Context.MODE_PRIVATE);
        String s = user.getString(KEY_USER_SERIALIZE, "");
        if(!TextUtils.isEmpty(s)){
            try {
                return (BarCodeBean.TrainplanListBean) ShangCiSp.deSerializationObject(s);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    // Serialized bytes are mapped 1:1 to chars via ISO-8859-1, then URL-encoded for safe storage
    private static String serializeObject(BarCodeBean.TrainplanListBean obj) throws IOException {
        long startTime = System.currentTimeMillis();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(baos);
        oos.writeObject(obj);
        // ISO-8859-1 gives each byte 0 to 255 exactly one char, so the bytes come back unchanged
        // when decoded with the same charset. URL encoding then writes that char as UTF-8, so byte
        // 0xAC becomes "%C2%AC".
        String serStr = URLEncoder.encode(baos.toString("ISO-8859-1"), "UTF-8");
        oos.close();
        baos.close();

        long endTime = System.currentTimeMillis();
        System.out.println("序列化耗时为:" + (endTime - startTime));
        return serStr;
    }


    /**
     * Undoes serializeObject in reverse order: URL-decode with UTF-8, then take ISO-8859-1 bytes.
     * Changing either charset on only one side corrupts the stream.
     */
    private static BaseBean deSerializationObject(String serStr) throws IOException,
            ClassNotFoundException {

        long startTime = System.currentTimeMillis();

        String redStr = URLDecoder.decode(serStr, "UTF-8");
        ByteArrayInputStream bais = new ByteArrayInputStream(redStr.getBytes("ISO-8859-1"));
        ObjectInputStream ois = new ObjectInputStream(bais);
        BaseBean baseData = (BaseBean) ois.readObject();
        ois.close();
        bais.close();

      long endTime = System.currentTimeMillis();

        return baseData;
    }


    /**
     * The guide key doubles as the file name, so this flag sits outside USER_FILE_NAME.
     */
    public static void saveGuide(Context context, boolean isGuide){
        SharedPreferences user = context.getSharedPreferences(KEY_FINISH_GUIDE,Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = user.edit();
        edit.putBoolean(KEY_FINISH_GUIDE,isGuide);
        edit.commit();
    }

    /**
     * Reads false when the flag was never saved, and also when any exception is thrown, such as a
     * null context.
     */
    public static boolean getGuide(Context context){
        boolean result;
        try {
            SharedPreferences user = context.getSharedPreferences(KEY_FINISH_GUIDE,Context.MODE_PRIVATE);
            result = user.getBoolean(KEY_FINISH_GUIDE,false);
        } catch (Exception e) {
            result = false;
        }
        return result;
    }
    /**
     * Removes every key in USER_FILE_NAME, so both the saved bean and the last id go; the guide
     * flag stays.
     */
    public static void clearUserDbData(Context context){
        SharedPreferences user = context.getSharedPreferences(USER_FILE_NAME,Context.MODE_PRIVATE);
        user.edit().clear().commit();

    }





}
