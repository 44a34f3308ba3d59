package app.quadalia.com.quadalia;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.Callable;

import app.quadalia.com.quadalia.constant.ConstantClass;
import app.quadalia.com.quadalia.login.bean.SelectFactoryBean;
import app.quadalia.com.quadalia.login.bean.UserBean;
import app.quadalia.com.quadalia.login.sp.FactoryBeanSp;
import app.quadalia.com.quadalia.login.sp.UserSp;
import app.quadalia.com.quadalia.piece.DailiWorker;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh stub server (seeded from stubs/server/seed.json) and offers the
 * steps a test takes behind the licence check: a factory stored as the picker stores it, a user
 * stored as login stores it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected StubServer server;

    /**
     * ButterKnife's click listener re-enables clicks from a task on the main looper, which
     * Robolectric drops when a test ends; without this, a test ending right after a click leaves
     * every later @OnClick doing nothing.
     */
    @Before
    public void enableClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @Before
    public void startServer() {
        server = StubServer.start(0, "stubs/server/seed.json");
        ConstantClass.URL_HEADER_CENTER = server.url();
        ConstantClass.URL_HEAD = "";
        ConstantClass.ON_AGENT_STATE = false;
        DailiWorker.getInstance().setBean(null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Posts a form to the stub server and returns the body. */
    protected String post(String path, String... fields) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(fields[i]).append('=')
                    .append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
        }
    }

    /** The directory's row of the named factory, stored as the factory picker stores it. */
    protected SelectFactoryBean.RowsBean storeFactory(String name) throws Exception {
        SelectFactoryBean bean = JSONObject.parseObject(
                post("yjj/configController.do?selectListYd", "name", name),
                new TypeReference<SelectFactoryBean>() {
                });
        SelectFactoryBean.RowsBean row = bean.getRows().get(0);
        FactoryBeanSp.clearUserDbData(context());
        FactoryBeanSp.saveFactory(context(), row);
        return row;
    }

    /** Behind the licence check: the demo factory stored and this user logged in as login stores it. */
    protected UserBean loginAs(String mobile, String password) throws Exception {
        SelectFactoryBean.RowsBean factory = storeFactory("演示账套");
        String facAddress = ((String) factory.getBf1()).substring(0, ((String) factory.getBf1()).length() - 1);
        UserBean user = JSONObject.parseObject(
                post(facAddress + "/baseUserController.do?login", "count", "" + factory.getLimits(),
                        "mobile", mobile, "fPassWord", password),
                new TypeReference<UserBean>() {
                });
        UserSp.clearUserDbData(context());
        UserSp.saveUser(context(), user);
        ConstantClass.URL_HEAD = factory.getUrl();
        return user;
    }

    /** Runs the main looper until the condition holds: replies arrive on the main thread. */
    protected void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting for the app");
    }

    /**
     * Waits until the latest request (one a screen sent as it opened) is answered: its progress
     * dialog closes. A screen drops a request sent while another is under way.
     */
    protected void loaded() throws Exception {
        final Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !progress.isShowing();
            }
        });
    }

    /** Waits until the latest toast reads the given text. */
    protected void waitForToast(final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Starts the screen the activity opened next, from the intent it sent. */
    protected static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected <T extends Activity> T start(Class<T> activity) {
        return Robolectric.buildActivity(activity).setup().get();
    }
}
