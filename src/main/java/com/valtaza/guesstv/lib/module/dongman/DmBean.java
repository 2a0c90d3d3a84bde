package com.valtaza.guesstv.lib.module.dongman;

import java.util.ArrayList;
import java.util.List;

/**
 * An anime entry: its name and the path of its picture.
 */
public class DmBean {
    private final String name;
    private final String imgPath;

    public DmBean(String name, String imgPath) {
        this.name = name;
        this.imgPath = imgPath;
    }

    public String getName() {
        return name;
    }

    public String getImgPath() {
        return imgPath;
    }

    /**
     * The name's characters in order, one string each.
     */
    public List<String> getNameChars() {
        List<String> chars = new ArrayList<>();
        name.codePoints().forEach(c -> chars.add(new String(Character.toChars(c))));
        return chars;
    }
}
