package com.valtaza.guesstv.lib.module.dongman;

import com.blankj.utilcode.util.ResourceUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The anime entries, read once from assets/dongman/dongman.json: a list of {"name", "img"}, where
 * img names a picture in assets/dongman/.
 */
public class DmDataProvider {
    private static final String DIR = "dongman/";
    private static List<DmBean> dmBeans;

    public static synchronized List<DmBean> getDmBeans() {
        if (dmBeans == null) {
            List<DmBean> beans = new ArrayList<>();
            try {
                JSONArray entries = new JSONArray(ResourceUtils.readAssets2String(DIR + "dongman.json"));
                for (int i = 0; i < entries.length(); i++) {
                    JSONObject entry = entries.getJSONObject(i);
                    beans.add(new DmBean(entry.getString("name"), "file:///android_asset/" + DIR + entry.getString("img")));
                }
            } catch (Exception e) {
                throw new IllegalStateException("cannot read the anime entries", e);
            }
            dmBeans = beans;
        }
        return dmBeans;
    }

    /**
     * count characters in random order: the bean's own name characters, and others drawn from the
     * other names, each character once.
     */
    public static List<String> getDmNameOptions(DmBean bean, int count) {
        List<String> options = new ArrayList<>(bean.getNameChars());
        List<String> others = new ArrayList<>();
        for (DmBean other : getDmBeans()) {
            for (String c : other.getNameChars()) {
                if (!options.contains(c) && !others.contains(c)) {
                    others.add(c);
                }
            }
        }
        Collections.shuffle(others);
        options.addAll(others.subList(0, Math.max(0, Math.min(count - options.size(), others.size()))));
        Collections.shuffle(options);
        return options;
    }
}
