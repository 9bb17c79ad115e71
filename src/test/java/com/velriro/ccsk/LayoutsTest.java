package com.velriro.ccsk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Every layout of the app inflates, and binds through its binding class: a data-binding layout
 * through the mapper (tags and ids as its BindingImpl expects), a view-binding layout through
 * its Binding's bind() (every id it looks up is there).
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflatesAndBinds() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        // the app's own layouts (R.layout also holds the libraries')
        for (File file : new File("src/main/res/layout").listFiles()) {
            String name = file.getName().replace(".xml", "");
            try {
                View root = inflater.inflate(R.layout.class.getField(name).getInt(null), new FrameLayout(activity), false);
                if (root.getTag() instanceof String && ((String) root.getTag()).startsWith("layout/")) {
                    assertNotNull(DataBindingUtil.bind(root));
                } else {
                    Class<?> binding = viewBinding(name);
                    if (binding != null) {
                        binding.getMethod("bind", View.class).invoke(null, root);
                    }
                }
            } catch (Throwable e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(name + ": " + cause);
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    /** The view-binding class of a layout (activity_main → ActivityMainBinding), if there is one with bind(View). */
    static Class<?> viewBinding(String layout) {
        StringBuilder cls = new StringBuilder("com.velriro.ccsk.databinding.");
        for (String part : layout.split("_")) {
            cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            Class<?> c = Class.forName(cls.append("Binding").toString());
            for (Method m : c.getMethods()) {
                if (m.getName().equals("bind") && m.getParameterCount() == 1 && m.getParameterTypes()[0] == View.class) {
                    return c;
                }
            }
        } catch (ClassNotFoundException ignored) {
        }
        return null;
    }
}
